// Stand-in for the support library's activity base, under the shortened name the app calls; it
// hands on to android.app.Activity.
package android.support.v7.app;

import android.support.v4.b.p;
import android.widget.Toolbar;

public class e extends android.app.Activity {

    /** The fragment manager. */
    public p e() {
        return new p(getFragmentManager());
    }

    /** The action bar. */
    public a f() {
        return new a(getActionBar());
    }

    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
