/*
 * Extends BaseMainActivityLauncher with the feature flag repository and publicly exposes the
 * settings holder passed in.
 */
package home

import featureflag.FeatureFlagRepository
import app.settings7.SettingsHolder
import order.launch.BaseMainActivityLauncher

public class HomeFeatureFlags(
  featureFlagRepository: FeatureFlagRepository,
  public val homeProvider: SettingsHolder,
) : BaseMainActivityLauncher(featureFlagRepository)
