/*
 * Builds the events screen: hands the title "Concurrent Events" to MainActivity.setEventsTitle, so
 * c() must return a MainActivity or the cast throws, then inflates the events layout unattached.
 */
package abyte.chemtech2017;

import android.os.Bundle;
import android.support.v4.b.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EventsFragment extends k {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ((MainActivity) c()).setEventsTitle("Concurrent Events");
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

}
