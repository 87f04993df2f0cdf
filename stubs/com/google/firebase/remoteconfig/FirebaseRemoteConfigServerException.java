// Stand-in for Firebase Remote Config's errors (server-set app settings, an outside service). The cause may be null.
package com.google.firebase.remoteconfig;

/** An error that the server reported. */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
