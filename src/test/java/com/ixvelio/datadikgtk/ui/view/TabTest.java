package com.ixvelio.datadikgtk.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

import stub.StubServer;
import unnamed.ApiConfig;

/** Job tests of a bottom-bar screen of MainActivity, signed in as the seeded guru1. */
public abstract class TabTest extends JobTest {
    /** Restarts the stand-in on the data file with edits (JobTest stops it after the class). */
    protected static void serve(Consumer<JsonObject> edit) throws Exception {
        // The seeded file is read again on every call, so edits never pile up across tests.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/data/stub-data.json"))).getAsJsonObject();
        edit.accept(data);
        // The edits go to a temp copy and the seeded file stays unchanged.
        Path file = Files.createTempFile("stub-data", ".json");
        Files.writeString(file, data.toString());
        // The returned port, not the 0 passed in, is the one the app and the tests use.
        port = StubServer.start(0, file);
        ApiConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
    }

    /** Opens the screen through the bottom bar; returns the screen's fragment. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T open(int navId) throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(navId);
        // A wait that is already met, used to let the selection's navigation run before the
        // fragment is read.
        waitFor(() -> true);
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The visible texts under a view, one per line, after a layout pass of the window. */
    protected static String shown(View view) {
        View root = view.getRootView();
        // A layout pass at 1080x1920 makes RecyclerViews bind their rows; without one they have no
        // children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(view);
    }

    private static String texts(View view) {
        // Hidden subtrees, GONE or INVISIBLE, add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView adds its text and a newline in tree order, for example "Masuk:
        // 07:05\nPulang: 14:10\n" for two rows of a card.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
