package featureflags

import app.remoteconfig.filter.FeatureFlags

/**
 * The two outcomes of a remote config fetch that RemoteConfigInitializer hands to the fetch and to its update
 * listener: kind 0 takes whether the activation changed the values, kind 1 the exception of a failed fetch or
 * activation. Both end in [FeatureFlags.logError], with null after a success, as RefreshLambda's fetch does, so
 * that the finished fetch is announced to whoever waits for it.
 */
class FeatureFlagAction(
    private val featureFlags: FeatureFlags,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> featureFlags.logError(null)
            else -> featureFlags.logError(value as Exception?)
        }
    }
}
