package sdktools

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads values from the Firebase Remote Config instance by key. */
class RemoteConfigSdkTools {

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /**
     * Fetches the values and, once the fetch succeeds, activates them. [onUpdate] gets whether the activation
     * changed the active values; [onFailure] gets the exception of a failed fetch or activation, and the
     * activation is not attempted after a failed fetch. [force] fetches even when the last fetch is recent.
     */
    fun fetch(onUpdate: (Boolean) -> Unit, onFailure: (Exception?) -> Unit, force: Boolean) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val fetchTask = if (force) remoteConfig.fetch(0L) else remoteConfig.fetch()
        fetchTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
                    .addOnSuccessListener { changed -> onUpdate(changed) }
                    .addOnFailureListener { e -> onFailure(e) }
            } else {
                onFailure(task.exception)
            }
        }
    }
}
