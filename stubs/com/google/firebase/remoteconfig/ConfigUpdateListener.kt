// Stand-in for Firebase Remote Config's real-time update listener (server-set app settings, an outside service).
// The stand-in never sends updates; the types let the app register its listener.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

interface ConfigUpdate {
    val updatedKeys: Set<String>
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
