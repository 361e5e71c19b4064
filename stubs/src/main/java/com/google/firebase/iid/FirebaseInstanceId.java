// Stand-in for Firebase's instance id; no push server is had here. The one instance's token is a
// random one made on this device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** The token. */
    public String d() {
        return token;
    }
}
