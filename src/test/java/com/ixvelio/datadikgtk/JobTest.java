/*
 * The shared base of the Robolectric tests. Each test class starts one StubServer and stops it at
 * the end. Before every test, the API base URL is reset and the user_session preferences are
 * wiped. Helpers seed a session, log in synchronously and poll the paused main looper. Subclasses
 * rely on port being set in startServer before any test method runs.
 */
package com.ixvelio.datadikgtk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import stub.StubServer;
import unnamed.ApiBody;
import unnamed.ApiConfig;
import unnamed.ApiResult;
import unnamed.ProfileModel;
import unnamed.AuthRepository;

/** Base of the job tests: the stand-in API server on 127.0.0.1 and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTest {
    protected static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void pointAppAtServer() {
        ApiConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
        // commit writes synchronously, so no session left by an earlier test is visible when this
        // test starts.
        prefs().edit().clear().commit();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0);
    }

    /** A saved session of the seeded guru1, as ProfileStore keeps it. */
    protected static void signIn() {
        // Writes the logged-in flag and a JSON profile straight into preferences, so a test can
        // skip the network login.
        prefs().edit().putBoolean("is_logged_in", true).putString("user_profile", "{\"id\":1,\"username\":\"guru1\","
                + "\"nama_lengkap\":\"Guru Contoh\",\"role\":\"guru\",\"sekolah\":{\"id\":1,\"npsn\":\"20500001\","
                + "\"nama_sekolah\":\"Sekolah Contoh Nusantara\"}}").commit();
    }

    /** guru1's profile from the stand-in's login with the password. */
    protected static ProfileModel login(String password) throws Exception {
        // runBlocking drives the suspend login to completion on the test thread. The casts assume
        // an ApiResult whose body is an ApiBody carrying a ProfileModel.
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AuthRepository.get().login("guru1", password, c));
        return (ProfileModel) ((ApiBody<?>) ((ApiResult<?>) result).getBody()).data();
    }

    /** Runs the main looper until the condition holds (background work runs on real threads). */
    protected static void waitFor(BooleanSupplier condition) throws Exception {
        // 400 rounds of 25 ms give roughly ten seconds. The main looper is idled before each
        // check, because in PAUSED mode its queued callbacks run only when the test idles it.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        // Reached only after all 400 checks fail.
        fail("timed out");
    }

    protected static String nextStarted(Activity activity) {
        // Robolectric returns null when no activity was started, so this then throws
        // NullPointerException rather than failing an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
