/*
 * Draws a full-screen dimmed layer with a round transparent window in the middle and a white ring
 * around it, for use over a camera preview. Both paints are built once in the constructor, and
 * onDraw recomputes the circle from the current size on each pass.
 */
package com.ixvelio.datadikgtk.ui.view.absensi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public final class CameraOverlayView extends View {

    public final Paint overlayPaint;
    public final Paint clearPaint;

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        new Path();

        overlayPaint.setColor(Color.parseColor("#99000000")); // hitam transparan

        // With the CLEAR mode, any shape drawn with this paint erases pixels already on the canvas
        // instead of painting colour.
        clearPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // background hitam
        canvas.drawRect(
                0,
                0,
                width,
                height,
                overlayPaint
        );

        // area kamera immersive
        float centerX = width / 2f;
        float centerY = height / 2f;

        // The radius follows the width alone, so a 1000-pixel-wide view gets a 350-pixel radius
        // and a 700-pixel circle, whatever the height.
        float radius = width * 0.35f;

        // bolongkan lingkaran bulat
        canvas.drawCircle(
                centerX,
                centerY,
                radius,
                clearPaint
        );

        // border lingkaran
        Paint borderPaint =
                new Paint(Paint.ANTI_ALIAS_FLAG);

        borderPaint.setColor(Color.WHITE);

        borderPaint.setStyle(Paint.Style.STROKE);

        borderPaint.setStrokeWidth(8f);

        // The ring is drawn after the erase so it sits on the hole's edge; the 8-pixel stroke is
        // centred on the radius, half inside the opening and half outside.
        canvas.drawCircle(
                centerX,
                centerY,
                radius,
                borderPaint
        );
    }
}
