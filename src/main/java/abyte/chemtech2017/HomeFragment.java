/*
 * Shows the home screen, titled through MainActivity.setHomeTitle, with a
 * days/hours/minutes/seconds countdown to a fixed date. The view-building method stores the four
 * timer TextViews and the card in fields, then startCountdown schedules a Runnable on a Handler
 * that reposts itself every second and rewrites those fields. onDestroyView removes the pending
 * Runnable, which ends the chain.
 */
package abyte.chemtech2017;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.b.k;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeFragment extends k {

    private TextView secondText, minuteText, hourText, dayText;
    private Handler handler;
    private Runnable tickRunnable;
    private CardView countdownCard;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        ((MainActivity) c()).setHomeTitle("Fluxion2017");
        View v = inflater.inflate(R.layout.fragment_main, container, false);

        dayText = (TextView) v.findViewById(R.id.txtTimerDay);
        hourText = (TextView) v.findViewById(R.id.txtTimerHour);
        minuteText = (TextView) v.findViewById(R.id.txtTimerMinute);
        secondText = (TextView) v.findViewById(R.id.txtTimerSecond);

        countdownCard = (CardView) v.findViewById(R.id.card_countdown);

        startCountdown();

        return v;
    }


    // Updates the countdown every second; hides the card once the event date has passed.
    public void startCountdown() {
        handler = new Handler();

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the chain alive even when a tick throws, since the catch
                // swallows it; ticks also continue after the card is hidden, until onDestroyView
                // removes them.
                handler.postDelayed(this, 1000);
                try {
                    // Parsed anew on each tick with the default time zone, so the target is
                    // midnight in that zone.
                    Date fixedDate = new SimpleDateFormat("yyyy-MM-dd").parse("2017-02-14");
                    Date now = new Date();

                    if (!now.after(fixedDate)) {
                        // diff is in milliseconds and is split by divide-then-subtract: 90,061,000
                        // gives 1 day (86,400,000), leaving 3,661,000, so 1 hour, leaving 61,000,
                        // so 1 minute and 1 second.
                        long diff = fixedDate.getTime() - now.getTime();
                        long diffDays = diff / (minutesPerDay * 60 * 1000);
                        diff -= diffDays * (minutesPerDay * 60 * 1000);
                        long diffHours = diff / (minutesPerHour * 60 * 1000);
                        diff -= diffHours * (minutesPerHour * 60 * 1000);
                        long diffMinutes = diff / (60 * 1000);
                        diff -= diffMinutes * (60 * 1000);
                        long diffSeconds = diff / 1000;

                        // %02d pads to two digits, so 7 shows as 07; a count over 99 days shows
                        // all its digits.
                        String secondS = String.format("%02d", diffSeconds);
                        String minuteS = String.format("%02d", diffMinutes);
                        String hourS = String.format("%02d", diffHours);
                        String dayS = String.format("%02d", diffDays);

                        dayText.setText(dayS);
                        hourText.setText(hourS);
                        minuteText.setText(minuteS);
                        secondText.setText(secondS);
                    } else {
                        countdownCard.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(tickRunnable, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Instance initialisers run at construction, before any tick, so their place below the methods
     * does not matter; minutesPerDay is 24 * 60 = 1440.
     */
    int minutesPerHour = 60;
    int minutesPerDay = 24*minutesPerHour;
}
