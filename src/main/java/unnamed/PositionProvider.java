package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/** Waits for the next fix of the location manager and completes the task with it. */
public final class PositionProvider implements LocationListener {
    public final LocationManager locationManager;
    public final LocationTask task;

    public PositionProvider(LocationManager locationManager, LocationTask task) {
        this.locationManager = locationManager;
        this.task = task;
    }

    @Override
    public void onLocationChanged(Location location) {
        locationManager.removeUpdates(this);
        task.complete(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
