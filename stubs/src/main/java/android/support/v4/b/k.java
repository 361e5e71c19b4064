// Stand-in for the support library's Fragment base, under the shortened name the app calls;
// it hands on to android.app.Fragment.
package android.support.v4.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class k extends android.app.Fragment {

    /** Makes the fragment's view; the subclasses override it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The activity the fragment sits in. */
    public final Activity c() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
