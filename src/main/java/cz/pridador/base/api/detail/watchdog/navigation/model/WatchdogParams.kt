/*
 * Models the two kinds of watchdog params as a sealed, serializable hierarchy. One kind carries a
 * product with a watch type and an in-stock flag. The other carries only a form. Serialization
 * goes through a custom serializer that is handed each subclass with its generated serializer, so
 * any new subclass must also be added to that list.
 */
package cz.pridador.base.api.detail.watchdog.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import polymorphic.SubclassSerializer
import polymorphic.SubclassEntry

@Serializable(with = WatchdogParams.WatchdogParamsSerializer::class)
sealed class WatchdogParams {

    @Serializable
    data class PriceAndAvailability(
        val watchdogProduct: WatchdogProduct,
        val type: Type,
        val enableWatchInStock: Boolean = false,
    ) : WatchdogParams()

    @Serializable
    data class Availability(
        val form: Form
    ) : WatchdogParams()

    enum class Type {
        WATCH_DOG_TYPE_FULL,
        WATCH_DOG_TYPE_EMAIL_ONLY
    }

    // Polymorphic serializer dispatching over the known subclasses
    object WatchdogParamsSerializer : SubclassSerializer<WatchdogParams>(
        {
            listOf(
                SubclassEntry(
                    kClass = WatchdogParams.PriceAndAvailability::class,
                    serializer = WatchdogParams.PriceAndAvailability.serializer()
                ),
                SubclassEntry(
                    kClass = WatchdogParams.Availability::class,
                    serializer = WatchdogParams.Availability.serializer()
                )
            )
        },
        "cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams"
    )

    companion object {
        const val TAG = "WatchdogParams"
    }
}
