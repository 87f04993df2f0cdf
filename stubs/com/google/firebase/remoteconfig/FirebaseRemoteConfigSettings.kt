// Stand-in for Firebase Remote Config's settings (server-set app settings, an outside service). The app only
// builds the default settings; with nothing fetched there is nothing for them to steer.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
