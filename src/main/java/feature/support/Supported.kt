/*
 * A FeatureSupportResult variant whose payload is a ResolvedFeatureGroup.
 */
package feature.support

import features.config.ResolvedFeatureGroup

internal data class Supported(val resolvedFeatureGroup: ResolvedFeatureGroup) :
    FeatureSupportResult
