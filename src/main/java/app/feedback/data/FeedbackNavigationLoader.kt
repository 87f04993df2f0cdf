/*
 * Fetches the helpdesk navigation tree for an optional commodity and order, decoding it as a
 * FeedbackSection inside the inherited wrapApiRepositoryCalls.
 */
package app.feedback.data

import api.request.BaseApi
import cz.pridador.base.lib.feedback.model.reponse.FeedbackSection
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class FeedbackNavigationLoader(
    client: HttpClient,
) : BaseApi(client) {

    suspend fun fetchNavigation(commodityId: Int?, orderId: String?): FeedbackSection {
        return wrapApiRepositoryCalls {
            client.get("api/helpdesk/v1/navigation") {
                // Ktor adds no query parameter for a null value.
                parameter("commodityId", commodityId)
                parameter("orderId", orderId)
            }.body<FeedbackSection>()
        }
    }
}
