package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Base of every screen: onCreate sets the window flags the subclass asks for, inflates the
 * binding, sets it as the content view, then calls setupViews and setupListeners.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate reaches inflateBinding.
     */
    public BindingHolder binding;
    public ProfileStore session;

    /** Builds the screen's binding; its root becomes the content view. */
    public abstract BindingHolder inflateBinding();

    public void setupViews() {
    }

    public void setupListeners() {
    }

    /** True hides the status and navigation bars. */
    public boolean getFullscreen() {
        return false;
    }

    /** True draws the content behind the system bars. */
    public boolean isEdgeToEdge() {
        return true;
    }

    /** True makes the navigation bar transparent. */
    public boolean isTransparentNavBar() {
        return false;
    }

    /** The binding built in onCreate; subclasses may override with their binding type. */
    public BindingHolder getBinding() {
        return binding;
    }

    /** The signed-in user's session (prefs "user_session"): the one session accessor, opened on first use. */
    public ProfileStore getSession() {
        // Built on first use, once the activity is a usable context; not synchronized, so use only
        // from the main thread.
        if (session == null) {
            session = new ProfileStore(this);
        }
        return session;
    }

    /** Status bar colour (a colour resource) and whether the bar is light (dark icons). */
    public void setSystemBarColor(int colorRes, boolean lightStatusBar) {
        // ContextCompat resolves the colour against this activity's theme.
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }

    /** Short toast: the one message helper of every screen. */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the insets setup is in place when the content is
        // attached.
        if (isEdgeToEdge()) {
            EdgeToEdge.enable(this);
        }
        if (getFullscreen()) {
            // Content is laid out under the hidden bars; a swipe shows them briefly.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        if (isTransparentNavBar()) {
            // When false, the navigation bar keeps the theme's colour.
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        // Window flags come first, then the view; setupViews and setupListeners can rely on
        // binding being set.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        setupViews();
        setupListeners();
    }
}
