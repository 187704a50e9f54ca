package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;

/** Location client over android.location (no Play services). */
public final class FusedLocationClient implements LocationReader {
    public static final String API = "LocationServices.API";

    public final Context context;
    public final Activity activity;
    public final Object api;
    public final ClientOptions options;
    public final ClientDefaults settings;
    public final LocationManager locationManager;

    public FusedLocationClient(Context context, Activity activity, Object api, ClientOptions options,
            ClientDefaults settings) {
        // Falls back to the given context only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public LocationTask doRead(int kind, ApiCallBuilder call) {
        LocationTask task = new LocationTask();
        // The call writes its outcome into task; the task is returned whether it is complete yet
        // or not.
        call.invocation.invoke(this, task);
        return task;
    }

    /**
     * Completes the task with the newest cached fix if it is at most maxUpdateAgeMillis old,
     * otherwise with the next fix of any enabled provider. Without permission it completes with
     * null (the screen then shows that no fix was found).
     */
    public void getCurrentLocation(LocationRequestSpec request, LocationTask task) {
        try {
            // true means enabled providers only; an empty list leads to the GPS request below.
            List<String> providers = locationManager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Among fresh enough fixes the newest time wins, e.g. a fix stamped 5 s later
                // beats an earlier one.
                if (last != null && ageMillis(last) <= request.maxUpdateAgeMillis
                        && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                task.complete(best);
                return;
            }
            PositionProvider listener = new PositionProvider(locationManager, task);
            boolean requested = false;
            // Every enabled provider, the passive one included: the first fix any of them gives wins.
            for (String provider : providers) {
                // 0 ms and 0 m ask for every update as it comes; callbacks run on the main looper.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
                requested = true;
            }
            // No enabled provider: GPS is asked anyway; an exception there completes the task with
            // null below.
            if (!requested) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // IllegalArgumentException too, e.g. a provider name the LocationManager rejects.
            task.complete(null);
        }
    }

    /** Age of a fix; a fix without any time stamp counts as new. */
    static long ageMillis(Location location) {
        if (location.getElapsedRealtimeNanos() > 0) {
            // Monotonic clock first: nanoseconds to ms, e.g. 2,500,000,000 ns apart gives 2500 ms.
            return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
        }
        // Wall-clock fallback; a time of 0 means no stamp, so age 0 passes any non-negative limit.
        return location.getTime() > 0 ? System.currentTimeMillis() - location.getTime() : 0L;
    }
}
