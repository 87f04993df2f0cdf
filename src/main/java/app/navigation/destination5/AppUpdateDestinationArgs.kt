/*
 * Holds the arguments for the app-update destination, an AppUpdateParams value and a
 * CollectorScope<Unit> receiver, as a serializable object whose serial names fix the encoded type
 * name and field keys.
 */
package app.navigation.destination5

import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
@SerialName("cz.pridador.base.lib.setup.destination.AppUpdateDestinationArgs")
data class AppUpdateDestinationArgs(
    @SerialName("params")
    val params: AppUpdateParams,
    @SerialName("receiver")
    val receiver: CollectorScope<Unit>,
)
