/*
 * Robolectric tests of MainActivity's navigation: the start state, each drawer item, keeping the
 * open section across recreation, the back key, and two section buttons that start other
 * activities. Every section check goes through assertShown, which needs the fragment in the
 * container to be of the expected class and its view to be the container's only child.
 * tapInSection launches the app, opens a section, taps a button found by its text and returns the
 * intent that the tap started.
 */
package abyte.chemtech2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeUnderTheToolbarTitleWithTheDrawerClosed() {
        MainActivity activity = App.launch();

        assertEquals("Fluxion2017", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertShown(activity, HomeFragment.class);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        assertTrue(((Checkable) activity.findViewById(R.id.nav_home)).isChecked());
    }

    @Test
    public void eachDrawerItemShowsItsSectionAndTitleThenClosesTheDrawer() {
        MainActivity activity = App.launch();
        // Each row holds a drawer item id, the fragment class it must show and the toolbar title.
        // All rows reuse one activity, and Home comes last, so the loop also checks the return to
        // the first section after all the others.
        Object[][] sections = {
                {R.id.nav_discover, DiscoverFragment.class, "Discover"},
                {R.id.nav_speaker, SpeakerFragment.class, "Speaker"},
                {R.id.nav_intern, InternshipFragment.class, "Internship"},
                {R.id.nav_accommodation, AccommodationFragment.class, "Accommodation"},
                {R.id.nav_sponsor, SponsorFragment.class, "Sponsor"},
                {R.id.nav_about, AboutFragment.class, "About"},
                {R.id.nav_contact, ContactFragment.class, "Contact"},
                {R.id.nav_events, EventsFragment.class, "Concurrent Events"},
                {R.id.nav_home, HomeFragment.class, "Fluxion2017"},
        };
        for (Object[] section : sections) {
            App.openSection(activity, (Integer) section[0]);

            assertShown(activity, (Class<?>) section[1]);
            assertEquals(section[2], ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
            assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
            // The tapped item must become the checked row of the drawer.
            assertTrue(((Checkable) activity.findViewById((Integer) section[0])).isChecked());
        }
    }

    @Test
    public void recreationKeepsTheOpenSection() {
        // Built directly instead of through App.launch, so that recreate() can be called on its
        // controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        App.openSection(controller.get(), R.id.nav_discover);

        // recreate() saves the instance state and builds a new activity from it; the Discover
        // fragment and its title must both come back.
        MainActivity recreated = controller.recreate().get();
        assertShown(recreated, DiscoverFragment.class);
        assertEquals("Discover", ((Toolbar) recreated.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void backClosesAnOpenDrawerAndOtherwiseLeavesTheActivity() {
        MainActivity activity = App.launch();
        App.openDrawer(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());

        // With the drawer open, the first back press only closes it, so the activity must still be
        // running.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        assertFalse(activity.isFinishing());

        // With the drawer closed, back takes the default path and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void websiteButtonViewsTheConferenceSite() {
        Intent started = tapInSection(R.id.nav_contact, "Website");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://www.conference.example"), started.getData());
    }

    @Test
    public void allHeadsButtonOpensAllHeadsActivity() {
        Intent started = tapInSection(R.id.nav_about, "All heads");
        assertEquals(AllHeadsActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent and does not launch the next activity, so
        // the test builds it from that intent.
        AllHeadsActivity heads = Robolectric.buildActivity(AllHeadsActivity.class, started).setup().get();
        App.only(heads.getWindow().getDecorView(), "All heads of the conference.",
                View.FIND_VIEWS_WITH_TEXT);
    }

    /** Starts the app, opens the section and taps its button; gives what the tap started. */
    private static Intent tapInSection(int itemId, String button) {
        MainActivity activity = App.launch();
        App.openSection(activity, itemId);
        App.tap(App.only(activity.findViewById(R.id.fragment_container), button,
                View.FIND_VIEWS_WITH_TEXT));
        // Gives null if the tap started nothing, and the callers' next call on the intent then
        // throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertShown(MainActivity activity, Class<?> section) {
        // The platform FragmentManager is used because the app's fragments extend
        // android.app.Fragment through k.
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertSame(section, fragment.getClass());
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        // Only one child may be there: a replace that left the old section's view behind fails
        // here.
        assertEquals(1, container.getChildCount());
        assertSame(fragment.getView(), container.getChildAt(0));
    }
}
