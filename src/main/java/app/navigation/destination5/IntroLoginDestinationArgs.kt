/*
 * Holds the arguments for the intro-login destination as a serializable object, with its single
 * receiver field encoded under the key receiver.
 */
package app.navigation.destination5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
@SerialName("cz.pridador.base.lib.setup.destination.IntroLoginDestinationArgs")
data class IntroLoginDestinationArgs(
    @SerialName("receiver")
    val receiver: CollectorScope<Unit>,
)
