package unnamed;

/**
 * Created by StartActivity.completeOnboarding right before the first-launch flag is cleared; it holds
 * nothing (the flag itself lives in the prefs "user_session").
 */
public final class SessionInitializer {
    public SessionInitializer() {
    }
}
