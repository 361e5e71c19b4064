// Stand-in for the support library's fragment transaction, under the shortened name the app
// calls; it hands on to android.app.FragmentTransaction.
package android.support.v4.b;

public class u {
    private final android.app.FragmentTransaction transaction;

    u(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container, in place of the one there. */
    public u a(int containerViewId, k fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
