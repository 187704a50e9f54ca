package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.ContextCompat;

import com.ixvelio.datadikgtk.ui.activities.AbsenActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * One click listener for two screens.
 * AbsenActivity {@code (activity, kind)}: 0 back, 1 take the photo and submit the attendance,
 * 2 look for the location again. Kind 3 {@code (3, activity, photoFile)} is the saved-photo
 * callback of kind 1.
 * NotificationAdapter {@code (kind, adapter, item)}: 1 a notification card, 4 the resend button
 * of a history row; both hand the item to the adapter's listener.
 */
public final class ClickListener implements View.OnClickListener, ImageCapture.OnImageSavedCallback {
    public final int kind;
    public final Object target;
    public final Object item;

    /**
     * Screen form: kind picks the action and there is no item.
     */
    public ClickListener(Object target, int kind) {
        this(kind, target, null);
    }

    /**
     * Kind 3 uses this form with the activity and the photo file.
     */
    public ClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        // For an adapter, kind is not checked. The card and the resend button both pass the item
        // to the listener.
        if (target instanceof NotificationAdapter) {
            ((Function1<Object, Object>) ((NotificationAdapter) target).listener).invoke(item);
            return;
        }
        // Any target that is not an adapter must be an AbsenActivity.
        AbsenActivity activity = (AbsenActivity) target;
        switch (kind) {
            case 0:
                // Goes through the dispatcher, so registered back callbacks still run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                capture(activity);
                return;
            // Any kind besides 0 and 1 asks for the location again.
            default:
                activity.requestLocationUpdates();
        }
    }

    /** Saves a photo to the cache; the saved callback (kind 3) submits it. */
    private static void capture(AbsenActivity activity) {
        ImageCapture imageCapture = activity.imageCapture;
        // Null until the camera is bound. The tap then only shows a toast and the button stays
        // enabled.
        if (imageCapture == null) {
            Toast.makeText(activity, "Kamera belum siap", Toast.LENGTH_SHORT).show();
            return;
        }
        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setEnabled(false);
        // The millisecond timestamp gives each photo its own file name. The button, disabled
        // above, blocks a second capture until this one ends.
        File photo = new File(activity.getCacheDir(), "absen_" + System.currentTimeMillis() + ".jpg");
        // Callbacks run on the main thread, which the toasts and button changes need.
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                ContextCompat.getMainExecutor(activity), new ClickListener(3, activity, photo));
    }

    /**
     * Kind 3: keeps the attendance row (user, school NPSN, coordinates, photo, time, distance) and
     * sends it with the status; success closes the screen, a failure gives the button back.
     */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        AbsenActivity activity = (AbsenActivity) target;
        File photo = (File) item;
        // Without a saved profile, the user id and NPSN go out as empty strings.
        ProfileModel profile = new ProfileStore(activity).getProfile();
        String userId = profile != null ? String.valueOf(profile.getId()) : "";
        School school = profile != null ? profile.getSchool() : null;
        String npsn = school != null && school.getNpsn() != null ? school.getNpsn() : "";
        // Locale.US keeps the digits of this pattern ASCII on any device.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Record row = new Record(0, userId, npsn, activity.latitude, activity.longitude, photo.getAbsolutePath(), time,
                0, activity.distanceMeters);
        ((AppViewModel) activity.viewModel.getValue()).submitAttendance(row, activity.attendanceStatus, photo,
                (success, message) -> {
                    // The message shows on both success and failure.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    if (success) {
                        // The screen closes, so the button is left disabled.
                        activity.finish();
                    } else {
                        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setEnabled(true);
                    }
                    // The callback is a Kotlin function and must return Unit.
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // Kind 3: the target is the activity that started the capture.
        AbsenActivity activity = (AbsenActivity) target;
        // The button is enabled again below, so the user can retry.
        Toast.makeText(activity, "Gagal mengambil foto: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
        ((ActivityAbsenBinding) activity.getBinding()).btnCapture.setEnabled(true);
    }
}
