package featureflag

import cz.pridador.base.api.debug.api.model.FeatureFlagKey

/**
 * Answers whether a feature flag is switched on. A build without the debug settings has no
 * overrides, so every flag reads as off there.
 */
interface FeatureFlagRepository {

    /** Checks that [key] is a flag this repository knows. */
    fun validateKey(key: FeatureFlagKey)

    /** Whether the flag [key] is switched on. */
    fun isEnabled(key: FeatureFlagKey): Boolean {
        validateKey(key)
        return false
    }
}
