package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

// The login session in prefs "user_session": logged-in flag, first-launch flag, remember-me, profile (JSON).
public final class ProfileStore {
    public static final String PREFS_NAME = "user_session";
    public static final String KEY_LOGGED_IN = "is_logged_in";
    public static final String KEY_FIRST_TIME = "is_first_time_launch";
    public static final String KEY_REMEMBER = "remember_me";
    public static final String KEY_PROFILE = "user_profile";

    public final SharedPreferences preferences;

    public ProfileStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // null when none is saved or it cannot be read
    public ProfileModel getProfile() {
        String json = preferences.getString(KEY_PROFILE, null);
        try {
            return json == null ? null : new Gson().fromJson(json, ProfileModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void save(ProfileModel profile) {
        preferences.edit().putString(KEY_PROFILE, new Gson().toJson(profile)).apply();
    }

    public void saveSession(ProfileModel profile, boolean rememberMe) {
        preferences.edit().putString(KEY_PROFILE, new Gson().toJson(profile))
                .putBoolean(KEY_LOGGED_IN, true).putBoolean(KEY_REMEMBER, rememberMe).apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    // true until onboarding completes
    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public String getUserId() {
        ProfileModel profile = getProfile();
        return profile == null ? null : String.valueOf(profile.getId());
    }

    // Without remember-me every value goes (onboarding stays done); with it only the logged-in flag.
    public void logout() {
        if (preferences.getBoolean(KEY_REMEMBER, false)) {
            preferences.edit().putBoolean(KEY_LOGGED_IN, false).apply();
        } else {
            preferences.edit().clear().putBoolean(KEY_FIRST_TIME, false).apply();
        }
    }
}
