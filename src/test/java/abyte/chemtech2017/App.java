/*
 * Test helpers that drive the app as a user would. launch resolves the launcher intent and builds
 * MainActivity through its full setup. The tap helpers click only views that are shown, then run
 * the main looper's pending work so that the click's effects are done before a test asserts.
 * installBrowser registers a viewer for http and https links so that view intents can resolve.
 */
package abyte.chemtech2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Drives the app the way a user does: the launcher starts it, taps go to its views. */
final class App {

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest's launcher entry is MainActivity, so every test starts the
        // activity the launcher would start.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Opens the drawer with the toolbar's navigation button. */
    static void openDrawer(MainActivity activity) {
        // Finds the navigation button by its content description; only() fails unless exactly one
        // view under the toolbar has it.
        tap(only(activity.findViewById(R.id.toolbar), "Open navigation drawer",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION));
    }

    /** Opens the drawer and taps the item. */
    static void openSection(MainActivity activity, int itemId) {
        openDrawer(activity);
        tap(activity.findViewById(itemId));
    }

    static void tap(View view) {
        // A view the user could not see would not get the tap, so the test fails here rather than
        // clicking it.
        assertTrue(view.isShown());
        view.performClick();
        // Runs posted work such as committed fragment transactions, so the click's result is in
        // place when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View only(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        // The text is the failure message, naming the lookup that found no view or several views.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** Registers an app that views http and https links. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        ShadowPackageManager packages =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity is added first, so the filter has a component to attach to.
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
    }

    private App() {
    }
}
