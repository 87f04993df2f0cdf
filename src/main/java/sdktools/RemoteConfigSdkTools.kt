package sdktools

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads values from the Firebase Remote Config instance by key. */
class RemoteConfigSdkTools {

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
