package unnamed;

import androidx.activity.BackEventCompat;

/** Handles the steps of a predictive back gesture. */
public interface BackHandlerCallback {
    void startBackProgress(BackEventCompat event);

    void updateBackProgress(BackEventCompat event);

    /**
     * Last step of a completed gesture; an abandoned one ends in cancelBackProgress instead.
     */
    void handleBackInvoked();

    void cancelBackProgress();
}
