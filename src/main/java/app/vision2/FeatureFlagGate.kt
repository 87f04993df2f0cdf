package app.vision2

import featureflag.FeatureFlagRepository
import p30.VisionApiProvider
import q30.VisionNavigationRouter

/**
 * One object implements both vision interfaces, backed by the feature flag repository.
 */
class FeatureFlagGate(
    val featureFlagRepository: FeatureFlagRepository,
) : VisionApiProvider, VisionNavigationRouter
