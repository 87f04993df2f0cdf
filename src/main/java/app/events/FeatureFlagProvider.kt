package app.events

import featureflag.FeatureFlagRepository
import app.events.EventSink as FeatureFlagSource

/**
 * Adds no members of its own; the FeatureFlagSource contract must be met by its defaults.
 */
class FeatureFlagProvider(
    val featureFlagRepository: FeatureFlagRepository
) : FeatureFlagSource
