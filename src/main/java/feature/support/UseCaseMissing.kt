/*
 * A FeatureSupportResult variant that pairs a GroupableFeature with a string naming its required
 * use cases.
 */
package feature.support

import androidx.camera.core.featuregroup.GroupableFeature

@OptIn(androidx.camera.core.ExperimentalSessionConfig::class)
internal data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: GroupableFeature,
) :
    FeatureSupportResult
