/*
 * Tests the contents of the Home, Discover, Speaker and Internship sections by tapping their
 * views. state() walks the shown section's view tree depth first and records each view's
 * visibility and each text view's text, so a test can check that Less restores exactly what the
 * section showed before More. tapEveryLink collects the view intents that its taps started; the
 * link test runs it once before a browser is installed and once after.
 */
package abyte.chemtech2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Shared prefix of the two form addresses expected below.
     */
    private static final String FORM = "https://docs.google.com/forms/d/e/1FAIpQLS";
    /**
     * Two of the Discover links must open this same events page.
     */
    private static final String EVENTS = "http://conference.example/student_outreach/events.html";

    @Test
    public void countdownCardHidesAtTheFirstTickOnceTheDateHasPassedAndStopsWithHome() {
        MainActivity activity = App.launch();
        // Right after launch the countdown card is visible; advancing the looper one second runs
        // the first tick, which must hide the card because the date has passed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_countdown).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.card_countdown).getVisibility());

        App.openSection(activity, R.id.nav_discover);
        // Leaving Home must stop the countdown: a next scheduled time of zero means that nothing
        // is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void discoverMoreExpandsEachSectionAndLessRestoresIt() {
        MainActivity activity = App.launch();
        App.openSection(activity, R.id.nav_discover);
        // Each row is More, Less, the paragraph whose text grows, and then the views that More
        // reveals.
        int[][] sections = {
                {R.id.more, R.id.less, R.id.icon_lecture_text1,
                        R.id.icon_lecture_text2, R.id.career, R.id.leadership},
                {R.id.more1, R.id.less1, R.id.poster_presentation_text_para1,
                        R.id.poster_presentation_text_para2, R.id.poster_presentation_text_para3,
                        R.id.poster_presentation_text_para4, R.id.poster_presentation_text_para5,
                        R.id.poster_presentation_text_para6, R.id.explore1},
                {R.id.more2, R.id.less2, R.id.prototype_presen_text_para1,
                        R.id.prototype_presen_text_para2, R.id.prototype_presen_text_para3,
                        R.id.prototype_presen_text_para4, R.id.explore2},
        };
        for (int[] section : sections) {
            // Taken before each More, so that after Less the whole section must match, including
            // the sections expanded and collapsed in earlier passes.
            List<Object> collapsed = state(activity);
            TextView first = activity.findViewById(section[2]);
            String shortText = first.getText().toString();

            App.tap(activity.findViewById(section[0]));
            assertEquals(View.GONE, activity.findViewById(section[0]).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(section[1]).getVisibility());
            for (int i = 3; i < section.length; i++) {
                assertEquals(View.VISIBLE, activity.findViewById(section[i]).getVisibility());
            }
            String fullText = first.getText().toString();
            // The full text must be longer and begin with the short text minus its last character,
            // so that last character may differ; for example, a short "Talks…" of 6 characters
            // fits a full "Talks on careers" because only "Talks" is compared.
            assertTrue(fullText.length() > shortText.length()
                    && fullText.startsWith(shortText.substring(0, shortText.length() - 1)));

            App.tap(activity.findViewById(section[1]));
            assertEquals(collapsed, state(activity));
        }
    }

    @Test
    public void linksViewTheirPagesOnlyWhenAnAppCanViewThem() {
        MainActivity activity = App.launch();
        // With no app able to view links, no tap may start anything.
        assertEquals(Collections.emptyList(), tapEveryLink(activity));

        App.installBrowser();
        // The order follows the taps: the Career and Leadership links open the two forms, the two
        // Explore buttons open the events page, and then comes the internship page.
        assertEquals(Arrays.asList(
                FORM + "eWQ7uf2IaYo8GfVXwzlbZU8MNtFipWJTK3qDWJGmj8BtyC2g/viewform",
                FORM + "fM3-tX3XTGOHRLSKKY8o7Cp0UhJEJolnlygwRqPajvTnJfQA/viewform",
                EVENTS, EVENTS, "http://conference.example/student_outreach/internship.html"),
                tapEveryLink(activity));
    }

    @Test
    public void speakerMoreShowsBothDetailsAndLessHidesThem() {
        MainActivity activity = App.launch();
        App.openSection(activity, R.id.nav_speaker);
        // Each row is More, Less and the two detail views that More must show.
        int[][] speakers = {
                {R.id.more, R.id.less, R.id.drsg1, R.id.drsg2},
                {R.id.more1, R.id.less1, R.id.mrnr1, R.id.mrnr2},
                {R.id.more2, R.id.less2, R.id.mrrr1, R.id.mrrr2},
                {R.id.more3, R.id.less3, R.id.mrgc1, R.id.mrgc2},
                {R.id.more4, R.id.less4, R.id.mrrs1, R.id.mrrs2},
        };
        for (int[] speaker : speakers) {
            List<Object> collapsed = state(activity);

            App.tap(activity.findViewById(speaker[0]));
            // Expected visibilities in row order: More is hidden, while Less and both details are
            // shown.
            int[] expected = {View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE};
            for (int i = 0; i < speaker.length; i++) {
                assertEquals(expected[i], activity.findViewById(speaker[i]).getVisibility());
            }

            App.tap(activity.findViewById(speaker[1]));
            assertEquals(collapsed, state(activity));
        }
    }

    /** The visibility of every view in the shown section, and the text of every text view. */
    private static List<Object> state(MainActivity activity) {
        List<Object> state = new ArrayList<>();
        // The walk starts at the container, so the container's own visibility is the first entry.
        add(activity.findViewById(R.id.fragment_container), state);
        return state;
    }

    private static void add(View view, List<Object> state) {
        state.add(view.getVisibility());
        if (view instanceof TextView) {
            state.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            add(((ViewGroup) view).getChildAt(i), state);
        }
    }

    /** Taps the Discover and Internship links; gives the pages viewed. */
    private static List<String> tapEveryLink(MainActivity activity) {
        App.openSection(activity, R.id.nav_discover);
        for (int button : new int[] {R.id.more, R.id.more1, R.id.more2, R.id.career,
                R.id.leadership, R.id.explore1, R.id.explore2}) {
            // The More buttons are tapped first because Career, Leadership and the Explore buttons
            // stay hidden until their section expands, and tap() asserts that a view is shown.
            App.tap(activity.findViewById(button));
        }
        App.openSection(activity, R.id.nav_intern);
        App.tap(activity.findViewById(R.id.internship_button));

        List<String> viewed = new ArrayList<>();
        // Each call removes one recorded intent and gives null when none are left, which ends the
        // loop.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            viewed.add(0, started.getData().toString()); // the newest comes first
        }
        return viewed;
    }
}
