// Stand-in for Firebase Remote Config's Kotlin entry point (server-set app settings, an outside service).
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
