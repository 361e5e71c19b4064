/*
 * Shows the contact section: making its view first sets the host MainActivity's title through
 * setContactTitle, then inflates the layout unattached, for the fragment manager to place.
 */
package abyte.chemtech2017;

import android.os.Bundle;
import android.support.v4.b.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContactFragment extends k {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ((MainActivity) c()).setContactTitle("Contact");
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

}
