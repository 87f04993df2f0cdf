/*
 * Wraps a feature flag repository as an event sink; the class body is empty.
 */
package app.featureflag2

import app.events.EventSink
import featureflag.FeatureFlagRepository

class FeatureFlagSource(private val featureFlagRepository: FeatureFlagRepository) : EventSink {
}
