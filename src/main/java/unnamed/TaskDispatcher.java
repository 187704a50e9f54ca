/*
 * One class carries many unrelated callbacks: each object is built with an int kind and a target,
 * and every method casts target to the type its work needs. Methods with several uses switch on
 * kind: onImageAvailable (4, 13, others), createInstance (5, others), applyPendingFlash (7,
 * others) and attachCompleter (0, 2, others); the remaining methods ignore kind. The paths cover a
 * profile photo upload, notification filtering, camera frame intake and shutdown, reflective
 * instance creation, keyboard content insertion and gesture inset tracking. attachCompleter builds
 * a kind 2 instance of this class for the camera registry.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.chip.ChipGroup;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.Unit;
import android.os.CancellationSignal;

public final class TaskDispatcher implements ResultCallback, ImageAvailableListener, InstanceFactory, AsyncTransform, ContentDescriptionUpdater, CommitContentListener, FlashApplier, ValueSupplier, CallbackToFutureAdapter.Resolver<Object>, CancellationSignal.OnCancelListener, InsetsListener, VoidTransform, ActivityResultCallback<Uri>, ChipGroup.OnCheckedChangeListener {

    /**
     * Picks the branch in methods that switch on it; a value without its own case takes the
     * default branch, and methods that don't switch ignore it.
     */
    public final int kind;
    /**
     * Cast anew in every method to the type that branch needs, so each kind must be built with the
     * matching target, or the first call fails with ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 16: the image picked for the profile (null when the picker was closed). */
    @Override
    public void onActivityResult(Uri uri) {
        // Forwards to onPhotoPicked, which returns at once on null.
        onPhotoPicked(uri);
    }

    /**
     * Kind 14 (NotifikasiFragment): the category chips. Shows the notifications of the checked
     * category; "Semua" (or no chip) shows all of them.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        NotifikasiFragment fragment = (NotifikasiFragment) this.target;
        // Stays null when checkedId matches none of the three chips, which leaves the filter open;
        // chipSistem, for example, keeps only SISTEM items.
        NotifikasiCategory category = null;
        if (checkedId == R.id.chipAbsensi) {
            category = NotifikasiCategory.ABSENSI;
        } else if (checkedId == R.id.chipAkademik) {
            category = NotifikasiCategory.AKADEMIK;
        } else if (checkedId == R.id.chipSistem) {
            category = NotifikasiCategory.SISTEM;
        }
        // A fresh list in the order of fragment.notifications, so the full list stays intact for
        // the next filter change.
        ArrayList<NotificationItem> shown = new ArrayList<>();
        for (NotificationItem item : fragment.notifications) {
            if (category == null || item.category == category) {
                shown.add(item);
            }
        }
        fragment.updateList(shown);
    }

    @Override
    public void onPhotoPicked(Object value) {
        ProfileFragment fragment = (ProfileFragment) this.target;
        Uri uri = (Uri) value;

        if (uri == null) return;

        // The preview updates before any copy or upload, and stays even if those later steps fail.
        fragment.binding.ivProfilePicture.setImageURI(uri);

        Context context = fragment.requireContext();
        ProfileStore profileStore = fragment.getActivityStore();

        ProfileModel profile = null;
        if (profileStore != null) {
            profile = profileStore.getProfile();
        }

        // Stays empty when there is no store or no profile, which sends control to the toast
        // branch.
        String userId = "";
        if (profile != null) {
            userId = String.valueOf(profile.getUserId());
        }

        if (!userId.isEmpty()) {
            try {
                ContentResolver contentResolver = context.getContentResolver();

                // One fixed cache file, overwritten by each picked photo.
                File file = new File(context.getCacheDir(), "profile_picture.jpg");
                // Both streams are closed whether the copy succeeds or throws.
                try (InputStream stream = contentResolver.openInputStream(uri);
                     OutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    // read returns -1 at end of stream; a 2500-byte image copies as 1024, 1024 and
                    // 452 bytes.
                    while ((read = stream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, read);
                    }
                }

                // An unparsable type leaves the part without a media type.
                MediaType textType = null;
                try {
                    textType = CommonUtils.parseMimeType("text/plain");
                } catch (IllegalArgumentException ignored) {
                }
                RequestBody userIdBody = RequestBody.create(userId, textType);

                MediaType imageType = null;
                try {
                    imageType = CommonUtils.parseMimeType("image/*");
                } catch (IllegalArgumentException ignored) {
                }
                RequestBody fileBody = RequestBody.create(file, imageType);
                // The photo goes under form field foto_profil with file name profile_picture.jpg,
                // next to the user id as a text part.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("foto_profil", file.getName(), fileBody);

                // Hands both parts, the fragment, uri, profile and context to UploadPhotoTask,
                // launched in the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment), null, null, new UploadPhotoTask(userIdBody, filePart, fragment, uri, profile, context, null), 3);

            } catch (IOException e) {
                // An IOException from opening or copying is rethrown unwrapped through
                // sneakyThrow, though this method does not declare it.
                throw sneakyThrow(e);
            }

        } else {
            // Without a user id nothing is copied or sent; the toast asks the user to log in
            // again.
            Toast.makeText(context, "Sesi habis, silakan login kembali", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public PendingFuture apply(Object obj) {
        // Runs the target continuation and hands back its result as a PendingFuture.
        return (PendingFuture) ((SwitchContinuation) this.target).invoke(obj);
    }

    @Override
    public void onImageAvailable(ImageSource image) {
        switch (kind) {
            case 4:
                // Kind 4: a null frame and an IllegalStateException from acquiring both become
                // capture error code 2 for the current request, and both are dropped when there is
                // no current request.
                CaptureImageNode node = (CaptureImageNode) this.target;
                try {
                    ImageFrame latestImage = image.acquireLatestImage();
                    CaptureRequestInfo currentRequest = (CaptureRequestInfo) node.currentRequest;
                    GlobalRegistry.logDebug("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = " + (currentRequest == null ? null : currentRequest.requestId) + ", image.isNull = " + (latestImage == null));
                    if (latestImage != null) {
                        node.handleImage(latestImage);
                    } else {
                        CaptureRequestInfo pendingRequest = (CaptureRequestInfo) node.currentRequest;
                        if (pendingRequest != null) {
                            node.sendCaptureError(new CaptureError(pendingRequest.requestId, new ImageCaptureFailure(2, "Failed to acquire latest image", null)));
                        }
                    }
                } catch (IllegalStateException e) {
                    CaptureRequestInfo currentRequest = (CaptureRequestInfo) node.currentRequest;
                    if (currentRequest != null) {
                        node.sendCaptureError(new CaptureError(currentRequest.requestId, new ImageCaptureFailure(2, "Failed to acquire latest image", e)));
                    }
                }
                return;
            case 13:
                // Kind 13: the count rises under the reader's lock before forwarding, so it
                // already includes this image while forwardImage runs.
                ForwardingImageReader reader = (ForwardingImageReader) this.target;
                synchronized (reader.lock) {
                    reader.pendingCount++;
                }
                reader.forwardImage(image);
                return;
            default:
                // Other kinds: frames without a camera capture result count as unsettled and are
                // closed.
                FocusedCaptureSession session = (FocusedCaptureSession) this.target;
                try {
                    ImageFrame latestImage = image.acquireLatestImage();
                    if (latestImage != null) {
                        FocusedImageBuffer focusedImageReader = session.focusedImageReader;
                        ImageMetadata imageInfo = latestImage.getImageInfo();
                        CaptureResultView result = imageInfo instanceof CameraImageMetadata ? ((CameraImageMetadata) imageInfo).captureResult : null;
                        // Only frames with settled focus, exposure and white balance are kept.
                        if (result != null &&
                                ((result.getAfState() == AfState.LOCKED_FOCUSED || result.getAfState() == AfState.PASSIVE_FOCUSED) &&
                                        (result.getAeState() == AeState.CONVERGED && result.getAwbState() == AwbState.CONVERGED))) {
                            ImageFrame oldest = null;
                            synchronized (focusedImageReader.lock) {
                                // Holds the buffer at three frames: with three already held, the
                                // one removeOldest returns leaves before the newest goes to the
                                // front.
                                if (focusedImageReader.images.size() >= 3) {
                                    oldest = (ImageFrame) focusedImageReader.removeOldest();
                                }
                                focusedImageReader.images.addFirst(latestImage);
                            }
                            // The evicted frame is closed outside the lock, and only when a close
                            // listener is set.
                            if (focusedImageReader.closeListener != null && oldest != null) {
                                oldest.close();
                            }
                        } else {
                            // Rejected frames are closed at once; a missing close listener throws
                            // NullPointerException first and leaves the frame open.
                            Objects.requireNonNull(focusedImageReader.closeListener);
                            latestImage.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // The failure is logged only when error logging is enabled; the frame is
                    // skipped either way.
                    if (!GlobalRegistry.isErrorLoggable()) return;
                    Log.e("CXCP", "Failed to acquire latest image");
                }
                return;
        }
    }

    @Override
    public void applyContentDescription() {
        IconLayout iconLayout = (IconLayout) this.target;
        // Re-applies the icon's accessibility from its current content description.
        IconUtils.applyIconAccessibility(iconLayout.iconView, iconLayout.iconListener, iconLayout.iconView.getContentDescription());
    }

    @Override
    public Object createInstance() {
        Object target = this.target;
        switch (kind) {
            case 5:
                Constructor constructor = (Constructor) target;
                try {
                    // Kind 5: calls the no-argument constructor; each reflective failure becomes a
                    // RuntimeException naming the constructor.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Unwraps to the cause so the constructor's own exception is reported, not the
                    // reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class targetClass = (Class) target;
                try {
                    // Other kinds: builds the class through InstanceAllocator without a
                    // constructor; any failure is wrapped with a hint about registering a creator
                    // or adapter.
                    return InstanceAllocator.instance.allocate(targetClass);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + targetClass + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Turns keyboard content into a receive-content call on the target view, returning true only
     * when performReceiveContent returns null.
     */
    public boolean onCommitContent(InputContentWrapper content, int flags, Bundle bundle) {
        ContentReceiverView view = (ContentReceiverView) this.target;

        // On API 25 or higher with the lowest flag bit set, read permission is requested first; a
        // failure logs a warning and returns false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable p = (Parcelable) content.impl.unwrap();
            // Copied rather than modified, so the caller's bundle never gains the content-info
            // extra.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
        }

        InputContentImpl contentInfo = content.impl;
        // The clip holds one item, the content URI, under the content's description; source 2 is
        // used on both API paths.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));

        ContentInfoBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilderApi31(clipData, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }

        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null;
    }

    public void applyPendingFlash() {
        switch (kind) {
            default:
                // Other kinds: a missing pending listener is logged as a warning, but
                // completePendingListener still runs, under the controller's lock.
                ScreenFlashController controller = (ScreenFlashController) this.target;
                synchronized (controller.lock) {
                    if (controller.pendingListener == null) {
                        GlobalRegistry.logWarning("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    controller.completePendingListener();
                }
                return;
            // Kind 7: completes the suspended call with Unit.
            case 7:
                ((SuspendItemCall) this.target).complete(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public Object get() {
        // Each call returns a new DefaultInstance.
        return new DefaultInstance();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                ListProvider job = (ListProvider) this.target;
                // Kind 0: the completer is resolved from the job's completion handler; the
                // returned string labels the future.
                job.invokeOnCompletion(new SwitchContinuation(3, completer));
                return "Job.asListenableFuture";
            default:
                // Other kinds: shuts the runtime down in order, first the helper, then the
                // orientation monitor, then the camera registry, and resolves the completer only
                // after the registry's deinit future finishes.
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.shutdownHelper.shutdown();
                // Checks initialization first so that shutdown never creates the monitor just to
                // disable it.
                if (runtime.orientationMonitor.isInitialized()) {
                    OrientationMonitor monitor = (OrientationMonitor) runtime.orientationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.orientationListener.disable();
                        monitor.listeners.clear();
                        monitor.lastRotation = -1;
                    }
                }
                CameraRegistry registry = runtime.registry;
                PendingFuture invalidFuture;
                synchronized (registry.lock) {
                    boolean empty = registry.cameras.isEmpty();
                    invalidFuture = registry.deinitFuture;
                    // With no cameras, an earlier deinitFuture is reused, or else an immediate
                    // null result is used.
                    if (empty) {
                        if (invalidFuture == null) {
                            invalidFuture = ImmediateFuture.NULL_RESULT;
                        }
                    } else {
                        if (invalidFuture == null) {
                            // Created once and stored; kind 2 keeps its completer in the registry,
                            // so a second shutdown during release gets the same future.
                            invalidFuture = CallbackFutures.getFuture(new TaskDispatcher(2, registry));
                            registry.deinitFuture = invalidFuture;
                        }
                        // With two cameras, for example, both move to releasingCameras, each gets
                        // one release listener on the direct executor, and the map ends empty.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraHandle camera : registry.cameras.values()) {
                            camera.release().addListener(new DispatchRunnable(7, registry, camera), CommonUtils.directExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // Runs on the runtime executor once deinit ends.
                invalidFuture.addListener(new DispatchRunnable(9, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
            case 2:
                CameraRegistry cameraRegistry = (CameraRegistry) this.target;
                synchronized (cameraRegistry.lock) {
                    // Kind 2: only stores the completer under the registry lock; the deinit future
                    // finishes when that stored completer is resolved.
                    cameraRegistry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
        }
    }

    /**
     * Forwards cancellation of the signal to the target.
     */
    @Override
    public void onCancel() {
        ((Cancellable) this.target).cancel();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper windowInsets) {
        GestureInsetsTracker tracker = (GestureInsetsTracker) this.target;
        ArrayList<GestureInsetsListener> listeners = tracker.listeners;
        WindowInsetsImpl impl = windowInsets.impl;
        // Each value merges the insets of the two type masks, first as currently visible, then
        // ignoring visibility.
        InsetsValue systemGesturesInsets = InsetsValue.combine(impl.getInsets(519), impl.getInsets(64));
        InsetsValue mandatorySystemGesturesInsets = InsetsValue.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));

        // Listeners run only when either value differs from the stored one, and are walked from
        // last to first, so a listener removing itself does not shift the ones left to visit.
        if (!systemGesturesInsets.equals(tracker.systemGestureInsets) || !mandatorySystemGesturesInsets.equals(tracker.mandatoryGestureInsets)) {
            tracker.systemGestureInsets = systemGesturesInsets;
            tracker.mandatoryGestureInsets = mandatorySystemGesturesInsets;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                GestureInsetsListener listener = listeners.get(i);
                listener.systemGestureInsets = systemGesturesInsets;
                listener.mandatoryGestureInsets = mandatorySystemGesturesInsets;
                listener.onInsetsChanged();
            }
        }
        // The insets are passed on as received, not consumed.
        return windowInsets;
    }

    @Override
    public Object applyVoid(Object obj) {
        // Casts the function's result to Void.
        return (Void) ((ResultFunction) this.target).invoke(obj);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
