// Stand-in for Firebase Remote Config's errors (server-set app settings, an outside service). The cause may be null.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** An error of Firebase Remote Config. */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
