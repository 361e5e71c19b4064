// Stand-in for Firebase's received message, under the shortened name the app calls: a() the
// sender, b() the notification, whose a() is the body; b() is null for a data-only message.
package com.google.firebase.messaging;

public class a {
    private final String from;
    private final b notification;

    a(String from, String body) {
        this.from = from;
        this.notification = body == null ? null : new b(body);
    }

    public String a() {
        return from;
    }

    public b b() {
        return notification;
    }

    public static class b {
        private final String body;

        b(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
