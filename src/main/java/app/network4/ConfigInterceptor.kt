/*
 * Ktor interceptor that tags each outgoing request with the user's language and, for configured
 * hosts, a default country before sending it on.
 */
package app.network4

import app.router.auth.UserRepository
import serverconfig.ServerConfigRepository
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

internal class ConfigInterceptor(
    private val userCommonRepository: UserRepository,
    private val serverConfigRepository: ServerConfigRepository,
) : KtorInterceptor {

    override suspend fun invoke(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        // Both authorization states carry user data; casting that data to AuthShared throws if it
        // is another type.
        val user = userCommonRepository.authorizationState.value
            .let { authorization ->
                when (authorization) {
                    is Authorization.Unauthorized -> authorization.data
                    is Authorization.Authorized -> authorization.data
                }
            } as AuthShared

        request.headers["Accept-Language"] = user.userLocale.languageTag()

        val url = request.url.buildString()
        // country is added only for hosts the config repository knows and only when it is absent
        // or empty, so a value set by the caller wins.
        if (serverConfigRepository.containsHost(url)) {
            val country = request.url.parameters["country"]
            if (country.isNullOrEmpty()) {
                request.parameter("country", user.country.id)
            }
        }

        return sender.execute(request)
    }

}
