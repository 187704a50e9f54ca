package unnamed;

import android.os.CancellationSignal;

/** Told when an operation is cancelled. */
public interface CancelListener extends CancellationSignal.OnCancelListener {
}
