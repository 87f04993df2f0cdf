package navigationimpl

import featureflag.FeatureFlagRepository
import setup.SetupNavigationRouter

/**
 * The router to the setup screens. The app-update step (SetupStepRunner kind 3) reads
 * [commandSource] from it: the feature flag repository that its AppUpdateCommand is built with.
 */
class SetupNavigationRouterImpl(val commandSource: FeatureFlagRepository) : SetupNavigationRouter
