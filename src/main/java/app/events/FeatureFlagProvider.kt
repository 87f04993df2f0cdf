package app.events

import featureflag.FeatureFlagRepository
import app.events.EventSink

/**
 * Adds no members of its own; the EventSink contract must be met by its defaults.
 */
class FeatureFlagProvider(
    val featureFlagRepository: FeatureFlagRepository
) : EventSink
