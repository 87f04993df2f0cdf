/*
 * Class implementing both VisionApiProvider and VisionNavigationRouter, built around a
 * FeatureFlagRepository.
 */
package app.vision2

import featureflag.FeatureFlagRepository
import visionapi.VisionApiProvider
import visionnavigation.VisionNavigationRouter

class FeatureFlagGate(
    val featureFlagRepository: FeatureFlagRepository,
) : VisionApiProvider, VisionNavigationRouter
