/*
 * Implements FeatureFlagRepository with a validateKey that accepts every key and checks nothing.
 */
package app.debug

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import featureflag.FeatureFlagRepository

class FeatureFlagKeyValidator : FeatureFlagRepository {
    override fun validateKey(key: FeatureFlagKey) {
        // Intentionally does nothing.
    }
}
