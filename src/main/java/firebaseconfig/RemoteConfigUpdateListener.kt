package firebaseconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Real-time remote config updates handled as the first fetch is (RemoteConfigSdkTools.fetch): an update is
 * activated and [onUpdate] gets whether the active values changed; a failed activation and an update error go
 * to [onFailure].
 */
class RemoteConfigUpdateListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val onUpdate: (Boolean) -> Unit,
    private val onFailure: (Exception?) -> Unit,
) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        remoteConfig.activate()
            .addOnSuccessListener { changed -> onUpdate(changed) }
            .addOnFailureListener { e -> onFailure(e) }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        onFailure(error)
    }
}
