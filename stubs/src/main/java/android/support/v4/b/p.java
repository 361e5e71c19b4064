// Stand-in for the support library's fragment manager, under a shortened name; it hands on to
// android.app.FragmentManager.
package android.support.v4.b;

public class p {
    private final android.app.FragmentManager manager;

    public p(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public u a() {
        return new u(manager.beginTransaction());
    }
}
