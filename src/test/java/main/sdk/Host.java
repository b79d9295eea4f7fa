/*
 * All the main.sdk tests share this helper, and each test calls reset first because the SDK
 * singletons keep state between tests. A typical path is startLauncher, then answer to reply to
 * the pending permission request. Then comes pass, which moves the looper clock, and finally
 * openStarted to follow the intent the activity sent.
 */
package main.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import main.sdk.core.GameSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the Android host's part under Robolectric: starts activities as the system would and
 * answers permission requests as the player would.
 */
final class Host {

    private Host() {
    }

    /** The SDK singletons outlive a test under Robolectric; each test starts from fresh ones. */
    static void reset() {
        // Nulls the private static fields named instance, so the next getInstance() builds a new
        // object; renaming either field breaks every test.
        ReflectionHelpers.setStaticField(GameSdk.class, "instance", null);
        ReflectionHelpers.setStaticField(VivoAdManager.class, "instance", null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    static Activity startLauncher() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(launch);
    }

    /** The next activity of this app that the given one started, or null; skips permission requests. */
    static Intent nextStarted(Activity from) {
        Intent intent;
        do {
            // Each call removes one intent from the shadow's queue, so entries passed over here
            // are gone for later calls; intents with no component are discarded.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    static Class<? extends Activity> started(Activity from) {
        Intent intent = nextStarted(from);
        return intent == null ? null : type(intent);
    }

    /** Opens the activity that the given one started. */
    static Activity openStarted(Activity from) {
        return open(nextStarted(from));
    }

    /** The player answers the last permission request: grant allows all, otherwise denies all. */
    static void answer(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all 0, which is PERMISSION_GRANTED; a denial fills it with -1,
        // PERMISSION_DENIED. A grant also marks the permissions granted on the application so
        // later checks agree.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, -1);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static void pass(long millis) {
        // Moves the looper clock forward by millis and runs every task due by then; pass(0) runs
        // only what is already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The player starts the app, allows every permission and, 1 s later, is on the game screen. */
    static Activity launchGame() {
        Activity permission = startLauncher();
        answer(permission, true);
        pass(1000);
        return openStarted(permission);
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(type(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) {
        try {
            // A missing class is rethrown unchecked, so callers need no throws clause.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
