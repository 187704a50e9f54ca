/*
 * Screen for taking attendance with the camera and the device location. setupViews reads the
 * incoming status, builds the location client and checks three permissions. Camera setup
 * (initializeLocation) and location updates (requestLocationUpdates) start only once all three
 * permissions are granted, either at once or later in onRequestPermissionsResult; otherwise the
 * screen closes. inflateBinding checks every required view in the layout and names the first one
 * that is missing.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.os.Build;
import android.os.WorkSource;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.view.absensi.CameraOverlayView;

import java.util.LinkedHashMap;

import unnamed.ActivityAbsenBinding;
import unnamed.ApiCallBuilder;
import unnamed.ApiCompat;
import unnamed.ApiFeature;
import unnamed.ApiInvocation;
import unnamed.AppViewModel;
import unnamed.BarController;
import unnamed.BaseActivity;
import unnamed.BindingHolder;
import unnamed.CallbackExecutor;
import unnamed.CameraProviderState;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickListener;
import unnamed.ClientDefaults;
import unnamed.ClientOptions;
import unnamed.DelayedAction;
import unnamed.FunctionAdapter;
import unnamed.Errors;
import unnamed.FusedLocationClient;
import unnamed.LifecycleScopes;
import unnamed.ListenableResult;
import unnamed.LocationReader;
import unnamed.LocationRequestSpec;
import unnamed.LocationTask;
import unnamed.MainExecutors;
import unnamed.ObjectsUtil;
import androidx.core.app.ActivityCompat;
import unnamed.PositionProvider;
import unnamed.ProviderReadyListener;
import unnamed.SuccessEntry;
import unnamed.SwitchContinuation;
import unnamed.ViewBinder;
import unnamed.ViewModelArgs;

public final class AbsenActivity extends BaseActivity {

    /**
     * The view model is created on first access; ViewModelArgs tags 1, 0 and 2 fill
     * ViewModelLazy's store, factory and creation-extras slots, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class),
        new ViewModelArgs(this, 1),
        new ViewModelArgs(this, 0),
        new ViewModelArgs(this, 2)
    );

    /**
     * Every entry must be granted before the camera or location is started; the same array is both
     * requested and re-checked.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
    };
    
    /**
     * Assigned in setupViews; requestLocationUpdates throws if it is still null.
     */
    public FusedLocationClient fusedLocationClient;
    public String latitude = "0.0";
    public String longitude = "0.0";
    /**
     * Falls back to "BELUM_ABSEN" whenever the launching intent has no STATUS_ABSEN extra.
     */
    public String attendanceStatus = "BELUM_ABSEN";

    public PositionProvider locationProvider;
    public float distanceMeters;
    /** Set once the camera is bound; the capture button uses it. */
    public ImageCapture imageCapture;

//    Setup Views
    @Override
    public final void setupViews() {
        setSystemBarColor(R.color.blue_800, false);
        setSupportActionBar(((ActivityAbsenBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) actionBar2.setDisplayShowHomeEnabled(true);
        ((ActivityAbsenBinding) getBinding()).toolbar.setNavigationOnClickListener(
            new ClickListener(this,0)
        );
        String statusExtra = getIntent().getStringExtra("STATUS_ABSEN");
        // A missing extra gives null, so the default keeps the field non-null.
        this.attendanceStatus = (statusExtra != null) ? statusExtra : "BELUM_ABSEN";
        fusedLocationClient = new FusedLocationClient(this, this, FusedLocationClient.API, ClientOptions.NO_OPTIONS, ClientDefaults.DEFAULT);
        boolean permissionMissing = false;
        // Stops at the first permission whose check is nonzero, meaning not granted; one missing
        // permission is enough to trigger the request.
        for (String str : REQUIRED_PERMISSIONS) {
            if (ObjectsUtil.checkSelfPermission(getBaseContext(), str) != 0) {
                permissionMissing = true;
                break;
            }
        }
        if (permissionMissing) {
            // Request code 10 must match the check in onRequestPermissionsResult, or the result is
            // ignored and nothing starts.
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 10);
        } else {
            // Camera setup comes before the location request here, the same order used after
            // permissions are granted.
            initializeLocation();
            requestLocationUpdates();
        }
        final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // The main-thread handler is passed to the action together with the activity, so the
        // action runs on the UI thread after setupViews returns.
        handler.post(new DelayedAction(1, this, handler));
        ((ActivityAbsenBinding) getBinding()).btnCapture.setOnClickListener(new ClickListener(this,1));
        ((ActivityAbsenBinding) getBinding()).btnRefreshLokasi.setOnClickListener(
            new ClickListener(this,2)
        );
    }

    /**
     * Resets the distance text to a searching message, then asks the location client for a reading
     * and delivers the result to SwitchContinuation tag 0 on the main executor. Any earlier
     * distance text is replaced as soon as this is called, including from the refresh button.
     */
    public final void requestLocationUpdates() {
        ((ActivityAbsenBinding) getBinding()).tvDistanceInfo.setText("Mencari koordinat akurat...");
        ((ActivityAbsenBinding) getBinding()).tvDistanceInfo.setTextColor(getColor(android.R.color.white));
        LocationReader client = this.fusedLocationClient;
        if (client == null) {
            // throwUninitialized raises an error naming the field; the throw after it keeps
            // control from reaching the request with a null client.
            ObjectsUtil.throwUninitialized("fusedLocationClient");
            throw null;
        }
        BarController.validatePriority(100);
        // The same priority value, 100, that was just validated is passed into the request,
        // together with the 10000 ms value.
        LocationRequestSpec request = new LocationRequestSpec(10000L, 0, 100, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        ApiCallBuilder builder = new ApiCallBuilder();
        builder.autoResolve = true;
        builder.invocation = new ApiInvocation(6, request);
        builder.methodKey = 2415;
        // The call is made on a copy of the builder that carries its features, auto-resolve flag
        // and method key.
        LocationTask task = client.doRead(0, new ApiCallBuilder(builder, (ApiFeature[]) builder.features, builder.autoResolve, builder.methodKey));
        SwitchContinuation onLocation = new SwitchContinuation(0, this);
        FunctionAdapter successListener = new FunctionAdapter(1, onLocation);
        CallbackExecutor executor = MainExecutors.main;
        SuccessEntry entry = new SuccessEntry(executor, successListener);
        // The success entry is placed on the task's listener list before flushIfComplete runs, so
        // it is already registered when that call looks at the task.
        task.listeners.add(entry);
        task.flushIfComplete();
    }

    /**
     * Despite its name, this starts camera setup: it fetches CameraX's ProcessCameraProvider
     * future and hands it to ProviderReadyListener on the main executor once it resolves.
     */
    public final void initializeLocation() {
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(this);
        provider.addListener(new ProviderReadyListener(0, provider, this), ObjectsUtil.getMainExecutor(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            // The live permission state is re-checked instead of reading grantResults; any
            // permission still missing shows a toast and closes the screen.
            for (String str : REQUIRED_PERMISSIONS) {
                if (ObjectsUtil.checkSelfPermission(getBaseContext(), str) != 0) {
                    Toast.makeText(this, "Izin tidak diberikan", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
            initializeLocation();
            requestLocationUpdates();
        }
    }

    @Override
    public final BindingHolder inflateBinding() {
        // Each required view is looked up in turn, and id always holds the view being searched
        // for. The first view that is not found is the one named in the error; for example, if
        // btnCapture is absent, id is R.id.btnCapture when the chain stops.
        View view = getLayoutInflater().inflate(R.layout.activity_absen, null, false);
        int id = R.id.appBarLayout;
        // appBarLayout, cameraOverlay, llWatermark, tvCurrentCoords and viewDivider must be
        // present in the layout, but they are not kept in the binding.
        if ((AppBarLayout) ViewBinder.findChildView(view, R.id.appBarLayout) != null) {
            id = R.id.btnCapture;
            FloatingActionButton btnCapture = (FloatingActionButton) ViewBinder.findChildView(view, R.id.btnCapture);
            if (btnCapture != null) {
                id = R.id.btnRefreshLokasi;
                ImageButton btnRefreshLokasi = (ImageButton) ViewBinder.findChildView(view, R.id.btnRefreshLokasi);
                if (btnRefreshLokasi != null) {
                    id = R.id.cameraOverlay;
                    if ((CameraOverlayView) ViewBinder.findChildView(view, R.id.cameraOverlay) != null) {
                        id = R.id.llWatermark;
                        if ((LinearLayout) ViewBinder.findChildView(view, R.id.llWatermark) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBinder.findChildView(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvCurrentCoords;
                                if ((TextView) ViewBinder.findChildView(view, R.id.tvCurrentCoords) != null) {
                                    id = R.id.tvDateCamera;
                                    TextView tvDateCamera = (TextView) ViewBinder.findChildView(view, R.id.tvDateCamera);
                                    if (tvDateCamera != null) {
                                        id = R.id.tvDistanceInfo;
                                        TextView tvDistanceInfo = (TextView) ViewBinder.findChildView(view, R.id.tvDistanceInfo);
                                        if (tvDistanceInfo != null) {
                                            id = R.id.tvLocationCamera;
                                            TextView tvLocationCamera = (TextView) ViewBinder.findChildView(view, R.id.tvLocationCamera);
                                            if (tvLocationCamera != null) {
                                                id = R.id.viewDivider;
                                                if (ViewBinder.findChildView(view, R.id.viewDivider) != null) {
                                                    id = R.id.viewFinder;
                                                    PreviewView viewFinder = (PreviewView) ViewBinder.findChildView(view, R.id.viewFinder);
                                                    if (viewFinder != null) {
                                                        return new ActivityAbsenBinding(root, btnCapture, btnRefreshLokasi, toolbar,
                                                                tvDateCamera, tvDistanceInfo, tvLocationCamera, viewFinder);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the view that was not found.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
