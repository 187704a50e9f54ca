/*
 * A Robolectric test that starts StubServer, points the API at it, and boots the start activity.
 * It then lets the main looper run for about five seconds, prints the visible text of the window,
 * and draws the window into a 1080 by 1920 PNG. StubServer is stopped in finally, so a failure
 * anywhere still shuts it down.
 */
package com.ixvelio.datadikgtk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvelio.datadikgtk.ui.activities.StartActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiConfig;
import stub.StubServer;

/** The README's start command: the launcher activity on Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        int port = StubServer.start(0);
        // The base URL is set before the activity is built, so the screen's first requests already
        // go to this server.
        ApiConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // 50 rounds of a 100 ms sleep followed by a main-looper idle give background work real
            // time to finish, and give the results it posts a chance to run on the main thread.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Start screen (" + activity.getClass().getSimpleName() + ") shows:");
            print(root);
            // The decor view is measured with EXACTLY specs and laid out at 0,0 to 1080,1920, so
            // draw paints onto a bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if the target directory is missing,
            // FileOutputStream throws.
            File out = new File("target/start-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            StubServer.stop();
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE prunes its whole subtree. Non-empty TextViews print their
        // text, and groups recurse depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
