package unnamed;

import android.os.Handler;
import android.os.Message;

/** Handler callback that hands messages to its owner; the kind tells which owner. */
public final class KindedHandler implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public KindedHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false, so the Handler's own handleMessage runs next.
        return false;
    }
}
