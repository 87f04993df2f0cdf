package app.checkout.api

import cz.pridador.base.api.address.delivery.navigation.model.response.AddressesActions
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.AddressSelection
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.Addresses
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrames
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * The response reader that the address delivery form calls pass to FormService: [kind] picks the
 * body type by the numbers of the typed fetches in RemoteFetchLambda.kt (22 addresses,
 * 24 addresses actions, 26 address selection, 28 delivery time frames). The callers cast the
 * result to the type of their kind.
 */
class RemoteFetchLambda(
    private val kind: Int,
) : suspend (HttpResponse) -> Any? {

    override suspend fun invoke(response: HttpResponse): Any? = when (kind) {
        22 -> response.body<Addresses>()
        24 -> response.body<AddressesActions>()
        26 -> response.body<AddressSelection>()
        28 -> response.body<DeliveryTimeFrames>()
        else -> throw IllegalArgumentException("No response type for kind $kind")
    }
}
