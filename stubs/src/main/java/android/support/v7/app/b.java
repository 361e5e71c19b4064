// Stand-in for the support library's drawer toggle, under the shortened name the app calls: the
// toolbar's navigation button, a plain square, opens and closes the start-edge drawer.
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

public class b implements DrawerLayout.c {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openDescription, closeDescription;

    public b(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription,
             int closeDescription) {
        this.activity = activity;
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** Syncs the navigation button with the drawer; the drawer calls it when it opens or closes. */
    @Override
    public void a() {
        if (toolbar.getNavigationIcon() == null) {
            int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
            ShapeDrawable icon = new ShapeDrawable();
            icon.getPaint().setColor(0xFFFFFFFF);
            icon.setIntrinsicWidth(size);
            icon.setIntrinsicHeight(size);
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (drawer.g(Gravity.START)) {
                        drawer.f(Gravity.START);
                    } else {
                        drawer.e(Gravity.START);
                    }
                }
            });
        }
        toolbar.setNavigationContentDescription(
                drawer.g(Gravity.START) ? closeDescription : openDescription);
    }
}
