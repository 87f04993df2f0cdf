/*
 * Sends one user's password change as a PUT request, with the request object as its body, through
 * the client held by the base class, and returns the decoded reply. Only a 204 status gives null;
 * every other status goes on to decoding as the response type.
 */
package api.password

import api.request.BaseApi
import cz.pridador.base.lib.account.model.changepassword.request.ChangePassword
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import cz.pridador.base.lib.account.model.changepassword.response.ChangePassword as ChangePasswordResponse

class ChangePasswordApi(client: HttpClient) : BaseApi(client) {

    suspend fun changePassword(request: ChangePassword, userId: Int): ChangePasswordResponse? {
        // User id 42 gives /api/users/42/v1/account/password.
        val endpoint = "/api/users/${userId}/v1/account/password"
        return HttpStatement(
            HttpRequestBuilder().apply {
                method = HttpMethod.Put
                url(endpoint)
                setBody(request)
                method = HttpMethod.Put
            },
            httpClient
        ).execute().let {
            // A response without content carries nothing to decode
            if (it.status == HttpStatusCode.NoContent) {
                null
            } else {
                it.body<ChangePasswordResponse>()
            }
        }
    }
}
