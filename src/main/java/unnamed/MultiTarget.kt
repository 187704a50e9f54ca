/*
 * Adapts one object, held in target, to many callback interfaces at once; the integer kind fixed
 * at construction decides what target is and, where a method branches on it, which behaviour runs.
 * Each interface method casts target to the type it needs, so a caller must use only the methods
 * that match the object it constructed with, or a ClassCastException follows. The code covers JPEG
 * end-of-image trimming, SQL driver opening, connection attempts, coroutine frames, preview
 * surface setup for a PreviewView, camera provider shutdown, stream-to-file copying, menu and
 * bottom-navigation handling and calendar day binding. Apart from kind and target, the preview
 * fields are the only state kept between calls.
 */
package unnamed

import android.graphics.Rect
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvelio.datadikgtk.ui.activities.MainActivity
import com.ixvelio.datadikgtk.ui.view.kalender.KalenderFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import android.view.ViewConfiguration
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.camera.core.impl.Quirks as QuirkList
import androidx.camera.view.ScreenFlashView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewConfigurationCompat
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.core.content.ContextCompat
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.camera.core.impl.utils.futures.FutureCallback

/**
 * Only runSuspend, onFailure, onSuccess and onNavigationItemSelected branch on kind; every other
 * override casts target unconditionally.
 */
open class MultiTarget : DifferentialMotionFlingTarget, ConnectionFinder, CallbackToFutureAdapter.Resolver<Any?>, MenuSelectionCallback, DismissAction,
    OptionReader, ValueStream, SurfaceProviderCallback, InstallDiagnostics, FileEncoder, FutureCallback<Any?>,
    SqlDriver, SupportCheck, MonthDayBinder<ViewContainer> {

    /**
     * Fixed at construction: the (kind, marker) and (kind, target) forms take it from the caller,
     * while the other constructors set 24 for a database source, 1 for the JPEG metadata quirk, 21
     * for the creation-state cell, 29 for the thread pool and 10 for the int array.
     */
    @JvmField
    val kind: Int

    /**
     * The single delegate that the methods read; it may be null, for example when a device quirk
     * is absent, and only methods that cast it as nullable (findEndOfImage, the
     * StreamConfigurationMap getters and the kind 8 menu branch) handle that case.
     */
    @JvmField
    val target: Any?

    // PreviewView keeps its surface state in package-private fields; as its surface provider this
    // class keeps its own: camera info, transform input, renderer, stream observer, flash overlay.
    private var previewCameraInfo: SurfaceRequestInfo.Info? = null
    /**
     * Handed to every new renderer, so the renderer and the transform listener work from the same
     * object; onSurfaceRequested writes the sensor rect while holding this object's monitor.
     */
    private val previewTransform = TransformInfo()
    /**
     * Null until the first surface request; it is kept across requests only while it is a
     * SurfaceRenderer and the request does not need a TextureView.
     */
    private var previewRenderer: PreviewRenderer? = null
    /**
     * Each surface request stores its new stream-state observer here in one atomic write,
     * replacing the previous one.
     */
    private val activeStreamObserver = AtomicReference<StreamStateWatcher?>()
    /**
     * Built on first access from the PreviewView's context; touching it throws ClassCastException
     * unless target is a PreviewView.
     */
    private val screenFlashView by lazy { ScreenFlashView((target as PreviewView).context) }

    /**
     * Kind 7 gets a 500 ms throttle, kind 28 gets a wrapped handler that refers back to this
     * object, and any other kind gets the device's LargeJpegImageQuirk, which is null when the
     * device has no such quirk.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        target = when (kind) {
            7 -> IntervalThrottle(500L)
            28 -> {
                val handler = KindedHandler(15, this)
                HandlerWrapper(handler)
            }
            else -> DeviceQuirkHolder.quirks.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
        }
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(helper: DatabaseSource) {
        kind = 24
        target = helper
    }

    /**
     * target stays null when the quirk list has no IncorrectJpegMetadataQuirk.
     */
    constructor(quirks: QuirkList) {
        kind = 1
        target = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * The target is a state cell that starts at PENDING; beginCreating moves it to CREATING by
     * compareAndSet, and markCreated sets CREATED.
     */
    constructor(threads: ThreadUtils) {
        kind = 21
        target = StateCells.of(CreationState.PENDING)
    }

    constructor(threadFactory: NamedThreadFactory) {
        kind = 29
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // With no core threads, no upper bound and a SynchronousQueue that holds nothing, each
        // submitted task goes to an idle thread or to a newly created one, and a thread that stays
        // idle for 60 seconds ends.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    /**
     * Wraps a zero-filled array of the given length; a negative size throws
     * NegativeArraySizeException.
     */
    constructor(size: Int) {
        kind = 10
        target = KotlinHelpers.wrap(IntArray(size))
    }

    override fun handleEvent(event: MenuModel?) {
    }

    private fun handleError(error: Throwable?) {
    }

    private fun dispatchEvent(e: MenuModel) { }

    private fun ignoreEvent(e: MenuModel) { }

    /**
     * Returns how many leading bytes of a JPEG to keep. Without the quirk, or when the quirk does
     * not flag the data, the full length is returned. Otherwise it walks the marker segments from
     * offset 2, just past the start-of-image marker. At the first start-of-scan it searches for
     * the FF D9 end-of-image marker and returns the index just after it. A byte other than FF
     * where a marker should begin, or too few bytes left, ends the walk and yields the full
     * length.
     */
    fun findEndOfImage(bytes: ByteArray): Int {
        val quirk = target as LargeJpegImageQuirk?
        if (quirk != null) {
            val shouldTrim = quirk.shouldCheckInvalidJpegData(bytes)
            if (shouldTrim) {
                var i = 2
                var endOfImageIndex = -1
                // Four bytes must be left at i (marker, marker type and the two-byte length), so
                // the read at i + 3 stays in bounds.
                while (i + 4 <= bytes.size) {
                    val marker = bytes[i]
                    if (marker == 0xFF.toByte()) {
                        // Big-endian segment length, which counts its own two bytes but not the
                        // marker; masking with 0xFF keeps bytes such as 0x90 from going negative.
                        // For FF E0 00 10 at i = 2, the length is 16 and the next marker is read
                        // at 2 + 16 + 2 = 20.
                        val segmentLength = ((bytes[i + 2].toInt() and 0xFF) shl 8) or
                                (bytes[i + 3].toInt() and 0xFF)

                        if (marker == 0xFF.toByte() && bytes[i + 1] == 0xDA.toByte()) {
                            // SOS found, scan forward for EOI
                            var scanIndex = i + 2
                            // Scanning starts at the byte after FF DA, and each check needs two
                            // bytes; for example, FF D9 found at index 1000 gives 1002.
                            while (scanIndex + 1 < bytes.size) {
                                if (bytes[scanIndex] == 0xFF.toByte() &&
                                    bytes[scanIndex + 1] == 0xD9.toByte()
                                ) {
                                    endOfImageIndex = scanIndex + 2
                                    break
                                }
                                scanIndex++
                            }
                            // Only the first start-of-scan is examined; if no end marker follows
                            // it, endOfImageIndex stays -1 and the full length is returned.
                            break
                        } else {
                            // Skip to the next marker
                            i += segmentLength + 2
                        }
                    } else {
                        // Invalid marker or data corruption
                        break
                    }
                }
                return if (endOfImageIndex != -1) endOfImageIndex else bytes.size
            }
        }
        return bytes.size
    }

    fun markCreated() {
        val cell = target as StateCell
        if (StateCell.STATE_UPDATER.getAndSet(cell, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * Dismisses child only when the behaviour allows it. The child is moved one full width
     * sideways and hidden with alpha 0, then the behaviour's listener, if set, is told, and true
     * is returned. Otherwise nothing changes and false is returned.
     */
    override fun dismissView(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        if (behavior.canSwipeDismissView(child)) {
            val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The behaviour's swipe direction has no public getter; its default (any) is assumed.
            val direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY
            // Start-to-end (0) under RTL, or end-to-start (1) under LTR, sends the view left. With
            // SWIPE_DIRECTION_ANY (2) neither case matches, so a 320 px wide child moves 320 px to
            // the right.
            val outValue = when {
                (direction == 0 && isRtl) || (direction == 1 && !isRtl) -> {
                    -child.width
                }
                else -> {
                    child.width
                }
            }
            child.offsetLeftAndRight(outValue)
            child.alpha = 0f

            behavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    override fun getController(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    /**
     * Opens a connection only when the requested path matches what the helper is configured for. A
     * null database name means in-memory, so only ":memory:" is accepted. A named database matches
     * on exact string equality or after PathNames.normalize on both sides, so two spellings of the
     * same path both pass. A mismatch goes to Errors.throwIllegalArgument with both names in the
     * message; a match wraps the helper's connection handle in a SqlConnectionAdapter.
     */
    override fun openDatabase(databaseFilePath: String): SqlConnection? {
        val helper = target as DatabaseSource
        val databaseName = helper.databaseName

        if (databaseName == null) {
            if (databaseFilePath != ":memory:") {
                Errors.throwIllegalArgument(
                    Strings.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        databaseFilePath,
                        "' was requested."
                    )
                )
                return null
            }
        } else if (databaseName != databaseFilePath &&
            PathNames.normalize(databaseName) != PathNames.normalize(databaseFilePath)
        ) {
            Errors.throwIllegalArgument(
                "This driver is configured to open a database named '", helper.databaseName, "' but '",
                databaseFilePath, "' was requested."
            )
            return null
        }

        return SqlConnectionAdapter(helper.openConnectionHandle())
    }

    /**
     * A zero velocity returns false and leaves any scroll in progress alone. Otherwise the current
     * scroll is stopped first and the velocity is truncated toward zero before the fling, so
     * 1234.9 becomes 1234.
     */
    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        if (velocity == 0f) {
            return false
        }
        stopDifferentialMotionFling()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    override fun getScaledScrollFactor(): Float {
        // Reads the vertical scroll factor for the scroll view's own context and returns it
        // negated.
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get((target as NestedScrollView).context), (target as NestedScrollView).context)
    }

    override fun stopDifferentialMotionFling() {
        with(target as NestedScrollView) {
            // A zero-distance smooth scroll serves as the stop request.
            smoothScrollBy(0, 0)
        }
    }

    /**
     * Logs a profile installer result and stores the code on the receiver. Codes 1 to 8, 10 and 11
     * map to their names, and any other code, such as 9, logs an empty message. Codes 6, 7 and 8
     * log at error level with data as the throwable, so for those codes data must be null or a
     * Throwable. All other codes log at debug level.
     */
    override fun onInstallResult(resultCode: Int, data: Any?) {
        var resultMessage = ""
        when (resultCode) {
            1 -> resultMessage =
                    "RESULT_INSTALL_SUCCESS"

            2 -> resultMessage =
                    "RESULT_ALREADY_INSTALLED"

            3 -> resultMessage =
                    "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> resultMessage =
                    "RESULT_NOT_WRITABLE"

            5 -> resultMessage =
                    "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> resultMessage =
                    "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> resultMessage =
                    "RESULT_IO_EXCEPTION"

            8 -> resultMessage =
                    "RESULT_PARSE_EXCEPTION"

            10 -> resultMessage =
                    "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> resultMessage =
                    "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultMessage, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Tries route attempts until one yields a connection or the call is canceled. An attempt that
     * is not ready connects its socket; if that step produced neither a follow-up nor a failure,
     * it then completes the connection. A follow-up goes to the front of deferredAttempts and the
     * loop repeats. The first IOException is kept, later ones are attached to it as suppressed,
     * and it is thrown once hasMoreRoutes(null) reports no routes left. Cancellation ends the loop
     * and reports "Canceled" through IoFailures.throwIo.
     */
    override fun takeNext(): PooledConnection? {
        var firstFailure: IOException? = null
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val attempt = (target as ConnectionPlanner).nextAttempt()
                if (!attempt.isReady()) {
                    var outcome = attempt.connectSocket()
                    if (outcome.followUp == null && outcome.failure == null) {
                        outcome = attempt.completeConnect()
                    }
                    val followUp = outcome.followUp
                    val failure = outcome.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (followUp != null) {
                        // Retry later with the follow-up attempt first.
                        (target as ConnectionPlanner).deferredAttempts.addFirst(followUp)
                        continue
                    }
                }
                // A ready attempt skips connecting and is finished directly.
                return attempt.finish()
            } catch (e: IOException) {
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    // Add subsequently encountered IOExceptions as suppressed.
                    ThrowableUtils.addSuppressed(firstFailure, e)
                }
                // While routes remain, a failure only records the exception and the loop moves on
                // to the next attempt.
                if (!(target as ConnectionPlanner).hasMoreRoutes(null)) {
                    throw firstFailure
                }
            }
        }
        IoFailures.throwIo("Canceled")
        return null
    }

    /**
     * Kind 13 forwards to the target stream with a wrapped collector and returns either the
     * suspension marker or Unit. Other kinds run a two-state frame. State 0 wraps the collector
     * with the caller's context and starts collectChecked; state 1 is the resumption after that
     * call suspended. In both states releaseIntercepted runs once, whether collection ends
     * normally or with an exception.
     */
    override fun runSuspend(collector: ValueCollector, continuation: ContinuationHandle): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (kind) {
            13 -> {
                val outcome = (target as ValueStream).runSuspend(KindedCollector(2, collector), continuation)
                return if (outcome === suspended) outcome else done
            }
            else -> {
                // Reuse a resumed frame (flag bit set) or start a new one.
                val frame: CollectFrame
                // The Int.MIN_VALUE bit marks a frame being resumed, and subtracting it restores
                // the plain label, so 0x80000001 becomes 1.
                if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CollectFrame(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        KotlinHelpers.throwOnFailure(result)
                        // callerContext must be non-null, or requireNonNull throws before any
                        // collection starts.
                        val checkedCollector = CheckedCollector(collector, Objects.requireNonNull(frame.callerContext))
                        try {
                            frame.scope = checkedCollector
                            frame.label = 1
                            // A suspended collection resumes the frame with label 1; one that
                            // finished at once is released and done here.
                            if ((target as CollectableSource).collectChecked(checkedCollector, frame) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            checkedCollector.releaseIntercepted()
                            throw e
                        }
                        checkedCollector.releaseIntercepted()
                        return done
                    }
                    1 -> {
                        val scope = frame.scope
                        try {
                            KotlinHelpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            scope.releaseIntercepted()
                            throw e
                        }
                        scope.releaseIntercepted()
                        return done
                    }
                    else -> {
                        // Any label other than 0 or 1 means an invalid resume.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    /**
     * Prepares the PreviewView for a camera surface request. A call made off the main thread is
     * reposted to the view's main executor and returns at once, so all later steps run on the main
     * thread. It records the camera info and writes the crop rect as the sensor rect. It then
     * listens for transform updates, picks or reuses a renderer, registers a new stream-state
     * observer on the camera state and hands the request to the renderer.
     */
    override fun onSurfaceRequested(request: SurfaceRequestInfo) {
        if (!ThreadUtils.isMainThread()) {
            ContextCompat.getMainExecutor((target as PreviewView).context).execute(TaskRunnable(26, this, request))
            return
        }

        CamLog.debug("PreviewView", "Surface requested by Preview.")
        val cameraInternal = request.camera
        previewCameraInfo = cameraInternal.cameraInfo()

        val transformationInfoListener = previewTransform

        // The crop rect comes from the camera info and is stored under the transform object's
        // lock.
        val cropRect: Rect = cameraInternal.cameraInfo().cropRect()
        val viewFinderRatio =
            Rational(cropRect.width(), cropRect.height())
        synchronized(transformationInfoListener) {
            transformationInfoListener.sensorRect = cropRect
        }
        val getSurfaceCallback = SurfaceCallback(this, cameraInternal, request)
        request.setTransformInfoListener(
            ContextCompat.getMainExecutor((target as PreviewView).context),
            getSurfaceCallback
        )

        val previewView = target as PreviewView
        val currentImplementation = previewRenderer
        val currentMode = previewView.implementationMode
        // Reuse needs both conditions: the current renderer is a SurfaceRenderer, and the request
        // does not need a TextureView under the current mode. So a null renderer, or a
        // TextureRenderer, is always replaced, even by a new TextureRenderer.
        if (currentImplementation !is SurfaceRenderer || request.needsTextureView(currentMode)) {
            val targetView = target as PreviewView
            val useTextureView = request.needsTextureView(targetView.implementationMode)
            val ownerView = target as PreviewView
            val transformation = previewTransform
            val implementation: PreviewRenderer
            if (useTextureView) {
                val textureImplementation = TextureRenderer(ownerView, transformation)
                implementation = textureImplementation
                // A new texture renderer starts with its surface marked attached and an empty
                // next-frame reference.
                textureImplementation.surfaceDetached = false
                textureImplementation.nextFrameRef = AtomicReference()
            } else {
                implementation = SurfaceRenderer(ownerView, transformation)
            }
            previewRenderer = implementation
        }

        val observerView = target as PreviewView
        // Built after the renderer choice, so the observer holds the renderer that will serve this
        // request.
        val previewStreamStateObserver = StreamStateWatcher(
            cameraInternal.cameraInfo(),
            observerView.previewStreamState,
            previewRenderer
        )
        activeStreamObserver.set(
            previewStreamStateObserver
        )
        cameraInternal
            .stateObservable()
            .addObserver(ContextCompat.getMainExecutor((target as PreviewView).context), previewStreamStateObserver)
        // The !! holds because the branch above assigns a renderer whenever the current one could
        // not be reused.
        previewRenderer!!.bindSurface(
            request,
            SurfaceCallback(this, previewStreamStateObserver, cameraInternal)
        )

        val hostView = target as PreviewView
        // Checked by child index so that repeated surface requests add the flash overlay only
        // once.
        if (hostView.indexOfChild(screenFlashView) == -1) {
            val parentView = target as PreviewView
            parentView.addView(screenFlashView)
        }
    }

    /**
     * Only kind 3 acts; other kinds ignore the failure. Kind 3 runs the reset task on the main
     * thread, inline when already there, otherwise posted and awaited for up to 30 s. It then
     * shuts down the runtime, choosing the step by state under the runtime's lock. Finally it
     * replaces the provider's futures and clears its maps under the provider's lock, and calls
     * bind(null, null).
     */
    override fun onFailure(th: Throwable) {
        when (kind) {
            3 -> {
                val provider = target as CameraProviderState
                val resetTask = KindedTask(21, provider)
                if (ThreadUtils.isMainThread()) {
                    resetTask.run()
                } else {
                    // The latch goes to the posted runnable and this thread waits on it. A timeout
                    // throws IllegalStateException, and an interrupt is rethrown wrapped in
                    // RuntimeException.
                    val latch = CountDownLatch(1)
                    // checkState fails when post returns false, as it does when the main looper is
                    // quitting.
                    Checks.checkState(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(LatchedRunnable(7, resetTask, latch))
                    )
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                val runtime = provider.cameraRuntime as CameraRuntime?
                val destructionFuture: ListenableResult
                if (runtime != null) {
                    FutureUtils.addCallback(runtime.registry.deinitFuture, KindedCallback(2, provider))
                    val shuttingDown = provider.cameraRuntime as CameraRuntime
                    val lock = shuttingDown.lock
                    destructionFuture = synchronized(lock) {
                        // Callbacks and messages tagged "retry_token" are removed before the state
                        // is examined.
                        shuttingDown.scheduler.removeCallbacksAndMessages("retry_token")
                        // State index 0 sets state 5 and yields an already finished future. Index
                        // 1 throws. Index 2 or 3 sets state 5, cancels the pending init and builds
                        // a new shutdown future. Any other index returns the stored shutdownFuture
                        // unchanged.
                        val stateIndex = StateOrdinals.indexOf(shuttingDown.state)
                        if (stateIndex != 0) {
                            if (stateIndex == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (stateIndex == 2 || stateIndex == 3) {
                                shuttingDown.state = 5
                                CameraRuntime.cancelInit(shuttingDown.initCompleter)
                                shuttingDown.shutdownFuture = FutureAdapters.getFuture(KindedResolver(3, shuttingDown))
                            }
                            shuttingDown.shutdownFuture
                        } else {
                            shuttingDown.state = 5
                            DoneFuture.EMPTY
                        }
                    }
                } else {
                    // With no runtime there is nothing to shut down, so the result is the finished
                    // empty future.
                    destructionFuture = DoneFuture.EMPTY
                }

                // The init future, the shutdown future and both collections change together under
                // the provider's lock, as one step for any code that takes the same lock.
                synchronized(provider.lock) {
                    provider.initFuture = null
                    provider.shutdownFuture = destructionFuture
                    (provider.lifecycleMap as HashMap<*, *>).clear()
                    (provider.registeredIds as HashSet<*>).clear()
                }

                provider.bind(null, null)
                return
            }
            else -> return
        }
    }

    /**
     * Kind 3 ignores success; other kinds run the target task. The result is cast to Void?, so a
     * non-null result of another type throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val ignored = result as Void?
                return
            }
            else -> {
                val ignored = result as Void?
                (target as PendingTask).run()
                return
            }
        }
    }

    /**
     * Stores the completer on the combined future only once; a second call fails checkState
     * because the completer is already set. The returned string is just a descriptive label for
     * the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val outputFuture = target as CombinedFuture
        Checks.checkState(
            "The result can only set once!",
            outputFuture.completer == null
        )
        outputFuture.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * Wraps the target reader's answer in java.util.Optional, so a null answer becomes
     * Optional.empty().
     */
    override fun getOptional(optionKey: Any?): Any? {
        val option = optionKey as ConfigOption?
        return Optional.ofNullable(
            (this.target as OptionReader).getOptional(option)
        )
    }

    /**
     * Copies the whole input stream into file through a 64 KiB buffer borrowed from the pool.
     * Returns true only when every byte was written and the file closed without error. An
     * IOException yields false and is logged only when debug logging is enabled for
     * "StreamEncoder". The buffer goes back to the pool in every case, and the input stream is
     * left open for the caller.
     */
    override fun encodeToFile(source: Any?, file: File?, options: EncodeOptions?): Boolean {
        val input = source as InputStream
        val arrayPool: ByteArrayPool = this.target as ByteArrayPool
        val buffer = arrayPool.get(
            65536, ByteArray::class.java
        )
        var success = false
        var os: OutputStream? = null
        try {
            // A file that cannot be opened throws FileNotFoundException, which is an IOException,
            // so it also gives false.
            os = FileOutputStream(file)
            var read: Int
            while ((input.read(buffer).also { read = it }) != -1
            ) {
                os.write(buffer, 0, read)
            }
            // Closing here makes a failing close count as failure; the later close in finally then
            // runs on an already closed stream and does nothing.
            os.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d(
                    "StreamEncoder", "Failed to encode data onto the OutputStream",
                    e
                )
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Reports support with no conditions.
     */
    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Kind 8 passes bottom-bar selections to navigation and always returns false; other kinds
     * handle an overflow menu by item id. With no menu state the result is false. Ids 1 and 2 show
     * a message through MainActivity, and id 3 shows a short toast. Ids 1 to 3 return true even
     * when the activity is not a MainActivity; any other id returns false.
     */
    override fun onNavigationItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            8 -> {
                // The target is the bottom bar's item listener (BottomNavigationView keeps it private).
                val listener = target
                if (listener != null) {
                    val callback = listener as NavItemListener
                    val activity = callback.activity as MainActivity
                    val navOptions = callback.navOptions as NavOptionsSpec

                    val currentEntry = activity.getNavController().currentBackStackEntry
                    // Navigate only when the selected tab is not the current destination
                    if (currentEntry == null || item.itemId != currentEntry.destination.id) {
                        activity.getNavController().navigate(item.itemId, null, navOptions.build())
                    }
                }
                // false is returned whether or not navigation took place.
                return false
            }

            else -> {
                val menuState = (target as MenuAnchor).menuState as MenuState? ?: return false
                return when (item.itemId) {
                    1 -> {
                        // Ganti Sekolah
                        val activity = menuState.fragment.currentActivity()
                        if (activity is MainActivity) {
                            activity.showMessage("Menu Ganti Sekolah diklik")
                        }
                        true
                    }

                    2 -> {
                        // Pengaturan
                        val activity = menuState.fragment.currentActivity()
                        if (activity is MainActivity) {
                            activity.showMessage("Menu Pengaturan diklik")
                        }
                        true
                    }

                    3 -> {
                        // Info Aplikasi
                        val activity = menuState.fragment.currentActivity()
                        if (activity is MainActivity) {
                            Toast.makeText(activity, "Menu Info Aplikasi diklik", Toast.LENGTH_SHORT)
                                .show()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    fun beginCreating(continuation: Continuation<Any?>): Any? {
        // Reuse a resumed frame (flag bit set) or start a new one.
        val frame: CreationFrame
        if (continuation is CreationFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CreationFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            KotlinHelpers.throwOnFailure(result)
            throw NullPointerException()
        }
        if (label == 1) {
            KotlinHelpers.throwOnFailure(result)
            // compareAndSet succeeds only while the cell is still PENDING, so a second caller, or
            // one after markCreated, reaches the throw.
            if (!(target as StateCell).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
                throw NullPointerException()
            }
            return Unit
        }
        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    fun collectForever(subscriber: StreamSubscriber, continuation: Continuation<Any?>) {
        // Reuse a resumed frame (flag bit set) or start a new one.
        val frame: SubscribeFrame
        if (continuation is SubscribeFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SubscribeFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label == 1) {
                KotlinHelpers.throwOnFailure(result)
                throw RuntimeException()
            }
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        KotlinHelpers.throwOnFailure(result)
        val stream = target as HotStream
        // The label is set to 1 before subscribing, so a resumption of this frame enters the label
        // 1 branch.
        frame.label = 1
        stream.subscribe(subscriber, frame)
    }

    fun getHighResolutionOutputSizes(format: Int): Array<Size>? {
        // A null map gives null instead of throwing.
        return (target as StreamConfigurationMap?)?.getHighResolutionOutputSizes(format)
    }

    fun getOutputFormats(): Array<Int>? {
        // Reading outputFormats can throw NullPointerException or IllegalArgumentException. Both
        // are logged as warnings and give null, as a null map does, and the int array is otherwise
        // boxed to Array<Int>.
        val formats = try {
            (target as StreamConfigurationMap?)?.outputFormats
        } catch (e: NullPointerException) {
            vlWarn(e)
            null
        } catch (e: IllegalArgumentException) {
            vlWarn(e)
            null
        }
        return formats?.let { ArrayUtils.boxed(it) }
    }

    private fun vlWarn(e: RuntimeException) {
        CamLog.warn(
            "StreamConfigurationMapCompatBaseImpl",
            "Failed to get output formats from StreamConfigurationMap",
            e
        )
    }

    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        // A null map gives 0.
        return (target as StreamConfigurationMap?)?.getOutputMinFrameDuration(format, size) ?: 0L
    }

    fun getOutputSizes(format: Int): Array<Size>? {
        return (target as StreamConfigurationMap?)?.getOutputSizes(format)
    }

    // Kind 2: the day binder of KalenderFragment's month calendar (kizitonwose MonthDayBinder).
    override fun create(view: View): ViewContainer {
        return (target as KalenderFragment).createDayContainer(view)
    }

    override fun bind(container: ViewContainer, data: CalendarDay) {
        (target as KalenderFragment).bindDay(container, data)
    }
}
