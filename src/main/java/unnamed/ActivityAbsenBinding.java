/*
 * Holds the attendance camera screen's eight views from one inflation: the camera preview, the
 * capture and location-refresh buttons, the toolbar and three overlay texts. getRoot returns the
 * ConstraintLayout root. Each field is final and assigned once, so one instance belongs to one
 * inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of R.layout.activity_absen. tvLocationCamera shows the school name, tvDistanceInfo
 * the location status and distance, tvDateCamera the running date and time.
 */
public final class ActivityAbsenBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final FloatingActionButton btnCapture;
    public final ImageButton btnRefreshLokasi;
    public final Toolbar toolbar;
    public final TextView tvDateCamera;
    public final TextView tvDistanceInfo;
    public final TextView tvLocationCamera;
    /**
     * A CameraX PreviewView, the surface a camera preview use case draws into.
     */
    public final PreviewView viewFinder;

    /**
     * Three TextView parameters sit in a row. Swapping them compiles but sends the date, distance
     * and location texts to the wrong places.
     */
    public ActivityAbsenBinding(ConstraintLayout root, FloatingActionButton btnCapture, ImageButton btnRefreshLokasi,
            Toolbar toolbar, TextView tvDateCamera, TextView tvDistanceInfo, TextView tvLocationCamera,
            PreviewView viewFinder) {
        this.root = root;
        this.btnCapture = btnCapture;
        this.btnRefreshLokasi = btnRefreshLokasi;
        this.toolbar = toolbar;
        this.tvDateCamera = tvDateCamera;
        this.tvDistanceInfo = tvDistanceInfo;
        this.tvLocationCamera = tvLocationCamera;
        this.viewFinder = viewFinder;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
