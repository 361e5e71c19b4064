/*
 * Logs only whether refreshedToken, read from FirebaseInstanceId.a().d(), is non-null, writing
 * true or false instead of its value, and does nothing further with it.
 */
package abyte.chemtech2017;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.a().d();
        Log.d("MyFirebaseIIDService", "Refreshed token received: " + (refreshedToken != null));

    }
}
