/*
 * Static wrappers that each forward one call to an Android platform API, covering camera2 session
 * and device setup, images, handlers, icons, display cutouts, view configuration, text and
 * notification actions. Each call takes its receiver as the first argument. No logic is added
 * except in getHardwareBuffer, the Icon casts, the fixed token in postDelayedWithToken and the
 * fixed value in setNoneSemanticAction.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.hardware.HardwareBuffer;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.icu.text.DecimalFormatSymbols;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public abstract class ApiCompat {
   /**
    * Builds the session from a single SessionConfiguration rather than a surface list; a
    * CameraAccessException from the device passes straight to the caller.
    */
   public static final void createCaptureSession(CameraDevice device, SessionConfiguration configuration) throws CameraAccessException {
      device.createCaptureSession(configuration);
   }

   /**
    * Returns the image's HardwareBuffer only when type is exactly the HardwareBuffer KClass; any
    * other requested type yields null without touching the image.
    */
   public static final Object getHardwareBuffer(Image image, KClass type) {
      if (type.equals(Reflection.getOrCreateKotlinClass(HardwareBuffer.class))) {
         return image.getHardwareBuffer();
      }
      return null;
   }

   public static final Map getPhysicalCameraResults(TotalCaptureResult result) {
      return result.getPhysicalCameraResults();
   }

   /**
    * Callback methods are delivered on the given executor rather than on a Handler thread.
    */
   public static final void openCamera(CameraManager manager, String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessException {
      manager.openCamera(cameraId, executor, callback);
   }

   public static final void registerAvailabilityCallback(CameraManager manager, Executor executor, CameraManager.AvailabilityCallback callback) {
      manager.registerAvailabilityCallback(executor, callback);
   }

   public static final void setInputConfiguration(SessionConfiguration configuration, InputConfiguration inputConfiguration) {
      configuration.setInputConfiguration(inputConfiguration);
   }

   public static final void setPhysicalCameraId(OutputConfiguration configuration, String cameraId) {
      configuration.setPhysicalCameraId(cameraId);
   }

   public static final void setSessionParameters(SessionConfiguration configuration, CaptureRequest request) {
      configuration.setSessionParameters(request);
   }

   /**
    * Messages posted through the returned handler are asynchronous, so synchronization barriers on
    * the looper do not hold them back; the two following methods make the identical call.
    */
   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static Handler createAsyncHandler2(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static Handler createAsyncHandler3(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
      return symbols.getDigitStrings();
   }

   /**
    * Each Icon accessor takes Object and casts, so passing anything other than an Icon throws
    * ClassCastException.
    */
   public static int getIconResId(Object icon) {
      return ((Icon) icon).getResId();
   }

   public static String getIconResPackage(Object icon) {
      return ((Icon) icon).getResPackage();
   }

   public static int getIconType(Object icon) {
      return ((Icon) icon).getType();
   }

   public static Uri getIconUri(Object icon) {
      return ((Icon) icon).getUri();
   }

   public static final int getMaxSharedSurfaceCount(OutputConfiguration configuration) {
      return configuration.getMaxSharedSurfaceCount();
   }

   /** The id of the virtual device the context belongs to (API 34). */
   public static int getDeviceId(Context context) {
      return context.getDeviceId();
   }

   public static Executor getMainExecutor(Context context) {
      return context.getMainExecutor();
   }

   /**
    * The four inset accessors return the pixel distance that content should keep from the matching
    * screen edge to avoid the cutout.
    */
   public static int getSafeInsetBottom(DisplayCutout cutout) {
      return cutout.getSafeInsetBottom();
   }

   public static int getSafeInsetLeft(DisplayCutout cutout) {
      return cutout.getSafeInsetLeft();
   }

   public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
   }

   public static int getSafeInsetTop(DisplayCutout cutout) {
      return cutout.getSafeInsetTop();
   }

   public static int getScaledHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static PrecomputedText.Params getTextMetricsParams(FloatSink view) {
      return view.getTextMetricsParams();
   }

   public static final List getAvailableSessionKeys(CameraCharacteristics characteristics) {
      return characteristics.getAvailableSessionKeys();
   }

   public static final Set getPhysicalCameraIds(CameraCharacteristics characteristics) {
      return characteristics.getPhysicalCameraIds();
   }

   public static final List getPhysicalCameraRequestKeys(CameraCharacteristics characteristics) {
      return characteristics.getAvailablePhysicalCameraRequestKeys();
   }

   /**
    * Posts the task with a fixed token string, so removeCallbacksAndMessages with an equal token
    * can cancel it before it runs; the result is false when the message could not be queued, for
    * example because the looper is quitting.
    */
   public static boolean postDelayedWithToken(Handler handler, RetryRunnable task, long delayMillis) {
      return handler.postDelayed(task, "retry_token", delayMillis);
   }

   public static void setFirstBaselineToTopHeight(TextView view, int height) {
      view.setFirstBaselineToTopHeight(height);
   }

   /**
    * Zero is the platform value for no semantic action, so this overwrites any semantic action set
    * earlier on the builder.
    */
   public static void setNoneSemanticAction(Notification.Action.Builder builder) {
      builder.setSemanticAction(0);
   }

   public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
