package consents

import app.marker3.CollectorScope
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Arguments of the privacy consents screen (route "privacyConsents", IndexedDestination kind 15):
 * the receiver that PrivacyConsentsCollector awaits until the screen reports back. The receiver is
 * serialized by its own ResultReceiverSerializer, so it stays in the process.
 */
@Serializable
data class PrivacyConsentsParams(
    val resultReceiver: CollectorScope<@Polymorphic Any?>,
)
