/*
 * A serializable argument holding one CollectorScope receiver, encoded under the fixed SerialName
 * instead of this class's own name.
 */
package app.navigation.destination2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
@SerialName("cz.pridador.base.lib.oblavel.destination.OblaVelPotentialSavingsArgs")
data class OblaVelPotentialSavingsArgs(
    val receiver: CollectorScope<Unit>,
)
