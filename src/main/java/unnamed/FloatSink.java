package unnamed;

import android.text.PrecomputedText;
import android.widget.TextView;

/**
 * Serves two callers: ApiCompat reads the text metrics of the TextView it wraps, FloatTargetWriter
 * stores floats by index into values.
 */
public final class FloatSink {
    public final TextView textView;
    public final float[] values;

    public FloatSink(TextView textView) {
        this.textView = textView;
        // Text-view sink: values has length 0, so store() on it throws
        // ArrayIndexOutOfBoundsException.
        this.values = new float[0];
    }

    public FloatSink(int size) {
        // Array sink: textView is null, so getTextMetricsParams() on it throws
        // NullPointerException.
        this.textView = null;
        this.values = new float[size];
    }

    public PrecomputedText.Params getTextMetricsParams() {
        return textView.getTextMetricsParams();
    }

    public static void store(FloatSink sink, int index, float value) {
        sink.values[index] = value;
    }
}
