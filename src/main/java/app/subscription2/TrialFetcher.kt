/*
 * Fetches a user's premium trial details over HTTP using BaseApi's shared request handling.
 */
package app.subscription2

import api.request.BaseApi
import api.request.handleRequest
import cz.pridador.base.lib.oblavel.model.response.OblaVelTrial
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class TrialFetcher(client: HttpClient) : BaseApi(client) {

    /**
     * Sends a GET to the user's trial path and returns the result of handleRequest as
     * OblaVelTrial.
     */
    suspend fun fetchTrial(
        userId: String
    ): OblaVelTrial =
        handleRequest(listOf()) {
            get("/api/user/$userId/v1/alzapremium/trial")
        }
}
