// Stand-in for Firebase Remote Config's fetch record (server-set app settings, an outside service).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigInfo {
    /** When values were last fetched, in milliseconds; -1 when never. */
    val fetchTimeMillis: Long

    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    val lastFetchStatus: Int

    val configSettings: FirebaseRemoteConfigSettings
}
