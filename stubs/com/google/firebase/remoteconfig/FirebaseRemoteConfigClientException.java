// Stand-in for Firebase Remote Config's errors (server-set app settings, an outside service). The cause may be null.
package com.google.firebase.remoteconfig;

/** An error on the app's side of the exchange (no installation id, an unreadable message, no connection). */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
