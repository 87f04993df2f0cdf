package app.address.delivery

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.UserAddresses
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.TimeFrames
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariants
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariantsActions
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryHoursActions
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * The response reader that AddressDeliveryRepository's later form calls pass to FormService:
 * [kind] picks the body type in the order of the typed fetches of ComplaintDetailRenderer.kt
 * (0 delivery hours actions, 2 time frames, 4 delivery variants, 6 delivery variants actions,
 * 8 user addresses). The callers cast the result to the type of their kind.
 */
class DeliveryFetchLambda(
    private val kind: Int,
) : suspend (HttpResponse) -> Any? {

    override suspend fun invoke(response: HttpResponse): Any? = when (kind) {
        0 -> response.body<DeliveryHoursActions>()
        2 -> response.body<TimeFrames>()
        4 -> response.body<DeliveryVariants>()
        6 -> response.body<DeliveryVariantsActions>()
        8 -> response.body<UserAddresses>()
        else -> throw IllegalArgumentException("No response type for kind $kind")
    }
}
