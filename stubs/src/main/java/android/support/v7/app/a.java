// Stand-in for the support library's action bar, under a shortened name; it hands on to
// android.app.ActionBar.
package android.support.v7.app;

public class a {
    private final android.app.ActionBar bar;

    a(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the shown title. */
    public void a(String title) {
        bar.setTitle(title);
    }
}
