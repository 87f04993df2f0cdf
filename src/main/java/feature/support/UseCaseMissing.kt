package feature.support

import feature.requirement.FeatureRequirement

/**
 * Result naming the use cases a requirement needs but that are absent.
 */
internal data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: FeatureRequirement,
) :
    FeatureSupportResult
