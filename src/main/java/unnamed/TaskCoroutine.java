package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveDataScope;

import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;
import com.ixvelio.datadikgtk.ui.activities.StartActivity;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

/**
 * The screens' coroutine bodies in one suspend lambda class; {@code kind} picks the body:
 * <ul>
 * <li>3: login (launched on IO): the API login; a good one saves the session in ProfileStore and
 *     opens MainActivity, a refused one or a network error is shown and the button is enabled again.</li>
 * <li>12: the asLiveData block of AppViewModel: collects the flow into the LiveData scope.</li>
 * <li>17: register (launched on Main): the API register, then back to login with a message; a
 *     refusal is shown and the form is usable again.</li>
 * <li>19: start routing (launched on IO): reads the session from ProfileStore; a logged-in session
 *     goes to MainActivity, a first launch shows the onboarding pages, otherwise LoginActivity.</li>
 * </ul>
 * The API calls are suspend functions that run on IO themselves; views change on the main thread.
 */
public final class TaskCoroutine extends BaseContinuation implements Function2<Object, Object, Object> {
    public final int kind;
    /** Captured values; what each holds depends on the kind (see the constructors). */
    public final Object first;
    public final Object second;
    public final Object third;
    /** The receiver the body was started with (a CoroutineScope, or the LiveDataScope for kind 12). */
    public Object receiver;
    public int label;

    private TaskCoroutine(int kind, Object first, Object second, Object third, Continuation completion) {
        // Arity 2: the receiver and the continuation that Function2.invoke is called with.
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 19: start routing. */
    public TaskCoroutine(ProfileStore profileStore, StartActivity activity, Continuation completion, int kind) {
        this(kind, profileStore, activity, null, completion);
    }

    /** Kind 17: register. */
    public TaskCoroutine(RegisterActivity activity, RegistrationData data, Continuation completion, int kind) {
        this(kind, activity, data, null, completion);
    }

    /** Kind 12: a kotlinx Flow collected into a LiveData scope. */
    public TaskCoroutine(Object flow, Continuation completion, int kind) {
        this(kind, flow, null, null, completion);
    }

    /** Kind 3: login with the trimmed credentials. */
    public TaskCoroutine(String username, String password, BaseActivity activity, Continuation completion, int kind) {
        this(kind, username, password, activity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // A fresh copy per start, so each run begins at label 0 with its own receiver.
        TaskCoroutine copy = new TaskCoroutine(kind, first, second, third, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 3:
                return login(result);
            case 12:
                return collectFlow(result);
            case 17:
                return register(result);
            case 19:
                return route(result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // ---- kind 3: login ----

    private Object login(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final BaseActivity activity = (BaseActivity) third;
        switch (label) {
            case 0:
                // A failed start result means the coroutine was cancelled before the body ran.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a later resume enters case 1 with the call's value.
                label = 1;
                try {
                    result = AuthRepository.get().login((String) first, (String) second, this);
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the coroutine ends instead of showing a
                    // connection error.
                    throw e;
                } catch (Exception e) {
                    // Any other exception becomes a failure value and is handled in case 1 like a
                    // failed resume.
                    result = ResultKt.createFailure(e);
                }
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the call's value or its failure
            case 1: {
                // Computed here, off the main thread, because a successful outcome writes the
                // session.
                final Object outcome = loginOutcome(result, activity);
                label = 2;
                // Only the final outcome crosses to the main thread; the lambda captures final
                // values.
                result = CoroutineLauncher.onMain(() -> showLoginResult(activity, outcome), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2:
                // A failure from the main-thread step is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The profile when the server accepted the login (the session is saved here, still off the main
     * thread), else the message to show.
     */
    private static Object loginOutcome(Object result, BaseActivity activity) {
        Throwable error = failureOf(result);
        // A network or call failure becomes a message; cancellation is rethrown by failureMessage.
        if (error != null) {
            return failureMessage(error);
        }
        ApiResult apiResult = (ApiResult) result;
        ApiBody body = apiResult == null ? null : (ApiBody) apiResult.getBody();
        // Success needs an ok result whose data is a ProfileModel; anything else shows the server
        // message or the fallback.
        if (apiResult != null && apiResult.isOk()
                && body.data() instanceof ProfileModel) {
            ProfileModel profile = (ProfileModel) body.data();
            // Saved before returning, so the session is stored before MainActivity opens.
            new ProfileStore(activity).saveSession(profile, true);
            return profile;
        }
        return messageOr(body, "Login gagal: username atau password salah");
    }

    private static void showLoginResult(BaseActivity activity, Object outcome) {
        if (outcome instanceof ProfileModel) {
            ProfileModel profile = (ProfileModel) outcome;
            // Falls back to the username when the full name is null.
            String name = profile.getFullName() != null ? profile.getFullName() : profile.getUsername();
            activity.showMessage("Login berhasil. Selamat datang, " + name);
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK with CLEAR_TASK leaves MainActivity alone in the task, so back cannot
            // return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Failure path: hides the progress bar and enables the button again.
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.getBinding();
        binding.progressBar.setVisibility(View.GONE);
        binding.loginButton.setEnabled(true);
        activity.showMessage(String.valueOf(outcome));
    }

    // ---- kind 12: asLiveData block ----

    @SuppressWarnings("unchecked")
    private Object collectFlow(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final LiveDataScope<Object> scope = (LiveDataScope<Object>) receiver;
                // Each value is re-emitted into the LiveData scope; emit suspends with the
                // collector's continuation.
                FlowCollector<Object> collector = (value, continuation) -> scope.emit(value, continuation);
                label = 1;
                // Returns only when the flow ends or suspends; a later resume lands in case 1.
                result = ((Flow<Object>) first).collect(collector, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // ---- kind 17: register ----

    private Object register(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RegisterActivity activity = (RegisterActivity) first;
        RegistrationData data = (RegistrationData) second;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Stays true while the request runs; case 1 clears it on success and failure
                // alike.
                activity.isLoading = true;
                label = 1;
                try {
                    result = AuthRepository.get().register(data.fullName, data.username, data.email,
                            data.phone, data.role, String.valueOf(data.school), data.password, this);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Turned into a failure value, so case 1 shows it and enables the form again.
                    result = ResultKt.createFailure(e);
                }
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the call's value or its failure
            case 1: {
                activity.isLoading = false;
                String failure;
                Throwable error = failureOf(result);
                if (error != null) {
                    failure = failureMessage(error);
                } else {
                    ApiResult apiResult = (ApiResult) result;
                    ApiBody body = apiResult == null ? null : (ApiBody) apiResult.getBody();
                    if (apiResult != null && apiResult.isOk()) {
                        activity.showMessage(messageOr(body, "Registrasi berhasil, silakan login"));
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already below and
                        // removes screens above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                    failure = messageOr(body, "Registrasi gagal");
                }
                // Failure path: hides the loading indicator and enables submit again.
                activity.getBinding().loadingIndicator.setVisibility(View.GONE);
                activity.getBinding().submitButton.setEnabled(true);
                activity.showMessage(failure);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // ---- kind 19: start routing ----

    private Object route(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final StartActivity activity = (StartActivity) second;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ProfileStore store = (ProfileStore) first;
                // Both flags are read here, off the main thread, before switching to it.
                final boolean loggedIn = store.isLoggedIn();
                final boolean firstLaunch = store.isFirstTimeLaunch();
                label = 1;
                result = CoroutineLauncher.onMain(() -> {
                    // A logged-in session wins over a first launch.
                    if (loggedIn) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else if (firstLaunch) {
                        showOnboarding(activity);
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Swaps the splash for the onboarding pager, its dots and the skip and login buttons. */
    private static void showOnboarding(StartActivity activity) {
        StartBinding binding = (StartBinding) activity.getBinding();
        binding.layoutSplashLoading.setVisibility(View.GONE);
        // The adapter is set before the listener and before the pager is shown.
        binding.viewPager.setAdapter(new OnboardingPagerAdapter(activity.pageLayouts));
        binding.viewPager.addOnPageChangeListener(activity.pageChangeListener);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.layoutDots.setVisibility(View.VISIBLE);
        binding.btnSkip.setVisibility(View.VISIBLE);
        binding.loginBtn.setVisibility(View.VISIBLE);
        // Draws the dots for page 0, where the pager starts; the listener runs only on page
        // changes.
        StartActivity.updateDots(activity, 0);
    }

    // ---- shared ----

    /** The exception a step failed with (a kotlin Result failure), or null. */
    private static Throwable failureOf(Object result) {
        // Result.Failure is how a failed step's value is carried into the next case.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    private static String messageOr(ApiBody body, String fallback) {
        String message = body == null ? null : body.message();
        // A null or zero-length message counts as missing, so the fallback is used.
        return message != null && message.length() > 0 ? message : fallback;
    }

    private static String failureMessage(Throwable error) {
        // Cancellation is never shown as a message; it propagates and ends the coroutine.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        return "Tidak dapat terhubung ke server: " + error.getMessage();
    }
}
