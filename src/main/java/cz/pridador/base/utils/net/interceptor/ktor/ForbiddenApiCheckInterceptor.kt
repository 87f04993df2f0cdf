/*
 * Checks each request against the remote-config list "forbiddenApis". If any entry matches, it
 * throws before the chain continues. Otherwise the request is passed on through chain.a unchanged.
 */
package cz.pridador.base.utils.net.interceptor.ktor

import config.ConfigHolder
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.GeneralErrorException
import h31.x_2
import kotlinx.serialization.json.Json
import pz0.u_2
import remoteconfig.RemoteConfig
import app.resource.LocalizedText
import wz0.e_2

internal class ForbiddenApiCheckInterceptor(
    private val remoteConfig: RemoteConfig,
    private val json: Json,
) : KtorInterceptor {

    override suspend fun invoke(chain: u_2, context: e_2): Any? {
        // When getList returns null, no check runs and the request proceeds.
        remoteConfig.getList<String>("forbiddenApis", json)?.let { forbiddenApis ->
            for (urlPart in forbiddenApis) {
                // The first match ends the loop, because throwing leaves the interceptor. An empty
                // list never throws.
                if (x_2.Q(context.i().c(), urlPart, true)) {
                    // The detailed exception is only thrown when the flag is set
                    throw if (ConfigHolder.instance.isDebug()) {
                        ForbiddenApiException()
                    } else {
                        // Outside debug, callers get only the generic GeneralErrorException.
                        GeneralErrorException()
                    }
                }
            }
        }
        // Reached only when no entry matched.
        return chain.a(context)
    }

    class ForbiddenApiException :
        AlzaApiException(LocalizedText.fromString("Request to forbidden API"))
}
