/*
 * Holds a single CollectorScope<Unit> receiver as a serializable object, encoded under the key
 * receiver with a fixed serial type name.
 */
package app.navigation.destination5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
@SerialName("cz.pridador.base.lib.setup.destination.NewsInfoArgs")
data class NewsInfoArgs(
    @SerialName("receiver")
    val receiver: CollectorScope<Unit>,
)
