package app.subscription2

import api.request.BaseApi
import cz.pridador.base.lib.oblavel.model.response.OblaVelTrial
import io.ktor.client.HttpClient

internal class TrialFetcher(client: HttpClient) : BaseApi(client) {

    /**
     * Fetches the trial for this user; the path embeds userId unencoded.
     */
    suspend fun fetchTrial(
        userId: String
    ): OblaVelTrial =
        handleRequest(listOf()) {
            get("/api/user/$userId/v1/alzapremium/trial")
        }
}
