/*
 * Chooses a display-based size for camera preview. It picks the largest display by pixel area and
 * replaces sizes under 320x240 with a quirk-provided size or 640x480. It then turns the size to
 * landscape, caps it at 1920x1080 by area, and prefers a larger verified resolution from a
 * cropping quirk. The display array and the final size are cached under lock, and a display
 * listener registered on the main looper works with this instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class DisplaySizeResolver {
   /**
    * Sizes are compared by width times height, so this caps by area rather than per side.
    */
   public static final Size maxSize = new Size(1920, 1080);
   /**
    * Any size below 76800 pixels, the area of 320x240, is treated as too small.
    */
   public static final Size smallSize = new Size(320, 240);
   /**
    * Used when the display is too small and no quirk supplies a size.
    */
   public static final Size defaultSize = new Size(640, 480);
   public static volatile DisplaySizeResolver instance;
   public static final SharedCompanion Companion = new SharedCompanion(23);
   public final ExtraCroppingHolder extraCroppingHolder;
   public final SmallDisplayHolder smallDisplayHolder = new SmallDisplayHolder(4);
   public final Object lock = new Object();
   public final DisplayManager displayManager;
   /**
    * Filled on the first getCachedPreviewSize call and reused afterwards.
    */
   public volatile Size cachedSize;
   /**
    * Loaded from the DisplayManager on the first getDisplay call.
    */
   public volatile Display[] displays;

   public DisplaySizeResolver(Context context) {
      this.extraCroppingHolder = new ExtraCroppingHolder(0);
      DisplayChangeListener listener = new DisplayChangeListener(0, this);
      Object systemService = context.getSystemService("display");
      DisplayManager manager = (DisplayManager) systemService;
      // Display change events reach the listener on the main thread.
      manager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
      this.displayManager = manager;
   }

   public final Size getPreviewSize() {
      Point point = new Point();
      this.getDisplay(false).getRealSize(point);
      Size size = new Size(point.x, point.y);
      // Example: a 240x200 real size has area 48000, below 76800, so it becomes the quirk size or
      // 640x480.
      if (SizeUtil.area(size) < SizeUtil.area(smallSize)) {
         Size quirkSize;
         if (this.smallDisplayHolder.quirk != null) {
            String model = Build.MODEL;
            String upperModel = model.toUpperCase(Locale.ROOT);
            // When the small-display quirk is present, it must supply a size; a null throws.
            Size found = this.smallDisplayHolder.quirk.getDisplaySize();
            Objects.requireNonNull(found);
            quirkSize = found;
         } else {
            quirkSize = null;
         }
         size = quirkSize == null ? defaultSize : quirkSize;
      }

      // Portrait sizes are swapped so width is the longer side: 1080x2400 becomes 2400x1080.
      if (size.getHeight() > size.getWidth()) {
         size = new Size(size.getHeight(), size.getWidth());
      }

      // 2400x1080 has area 2592000, above 2073600, so it is replaced by 1920x1080.
      if (SizeUtil.area(maxSize) < SizeUtil.area(size)) {
         size = maxSize;
      }

      if (this.extraCroppingHolder.quirk != null) {
         Size verifiedSize = this.extraCroppingHolder.quirk.getVerifiedResolution(SurfaceConfig.ConfigType.PRIV);
         if (verifiedSize != null) {
            // A verified PRIV resolution is used only when its area is strictly larger than the
            // computed size.
            if (verifiedSize.getWidth() * verifiedSize.getHeight() > size.getWidth() * size.getHeight()) {
               return verifiedSize;
            }
         }
      }

      return size;
   }

   /**
    * With preferActive, the largest display not in STATE_OFF wins if there is one; otherwise the
    * largest of all displays is returned.
    */
   public final Display getDisplay(boolean preferActive) {
      Display[] displays;
      synchronized (this.lock) {
         displays = this.displays;
         if (displays == null) {
            displays = this.displayManager.getDisplays();
            this.displays = displays;
         }
      }

      // A single display is returned without being measured.
      if (displays.length == 1) {
         return displays[0];
      }

      // Track the largest display overall and the largest display that is not off.
      int largestArea = -1;
      Display largest = null;
      Display largestActive = null;
      int largestActiveArea = -1;
      for (int index = 0; index < displays.length; index++) {
         Display display = displays[index];
         Point point = new Point();
         display.getRealSize(point);
         int area = point.x * point.y;
         if (area > largestArea) {
            largest = display;
            largestArea = area;
         }
         // Ties keep the earlier display, because only a strictly
         // larger area replaces the current pick.
         if (display.getState() != Display.STATE_OFF) {
            int activeArea = point.x * point.y;
            if (activeArea > largestActiveArea) {
               largestActive = display;
               largestActiveArea = activeArea;
            }
         }
      }

      if (preferActive && largestActive != null) {
         largest = largestActive;
      }

      // An empty display array leaves nothing picked, so this throws.
      if (largest == null) {
         String displayList = Arrays.toString(displays);
         throw new IllegalStateException("No displays found from " + displayList + "!");
      }
      return largest;
   }

   public final Size getCachedPreviewSize() {
      synchronized (this.lock) {
         // The size is computed once under the lock, so concurrent callers share one result.
         if (this.cachedSize == null) {
            this.cachedSize = this.getPreviewSize();
            return this.cachedSize;
         }
         return this.cachedSize;
      }
   }
}
