/*
 * Provides fixed-value flows and suspending extensions on Ktor HttpStatement that run a request
 * and deserialize its body into a catalog or banner response type. Each fetch extension turns
 * UnknownHostException into NetworkConnectionUnavailable(0) and passes ClientRequestException
 * through ErrorHandler.handle, while any other exception propagates unchanged. The flows emit
 * constant values and share no state.
 */
package app.action.flow

import cz.pridador.base.lib.homepage.model.response.BannersResponse
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.response.ProductResponse
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.common.util.ErrorHandler

internal class CatalogFetch {

    /**
     * Emits false, waits 500 ms, then emits true, so a collector cancelled during the delay sees
     * only false.
     */
    fun booleanFlow(): Flow<Boolean> = flow {
        emit(false)
        delay(500)
        emit(true)
    }

    fun unitFlow(): Flow<Unit> = flow {
        emit(Unit)
    }

    fun emptyListFlow(): Flow<List<Any>> = flow {
        emit(emptyList())
    }

    fun nullFlow(): Flow<Any?> = flow {
        emit(null)
    }

    // An unreachable host is reported as a missing connection; client errors are mapped separately.
    suspend fun HttpStatement.bannersSafe(): BannersResponse {
        try {
            // Reading the body inside the execute block deserializes it before execute releases
            // the response.
            return execute { it.body<BannersResponse>() }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (cre: ClientRequestException) {
            // The exception that ErrorHandler.handle returns is thrown in place of the original.
            throw ErrorHandler.handle(cre)
        }
    }

    suspend fun HttpStatement.itemContainerLocalTitleSafe(): ItemContainerResponse<LocalTitleResponse?> {
        try {
            // The type argument is LocalTitleResponse?, so null is accepted wherever the container
            // holds that type, unlike the product variant.
            return execute { it.body<ItemContainerResponse<LocalTitleResponse?>>() }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (cre: ClientRequestException) {
            throw ErrorHandler.handle(cre)
        }
    }

    suspend fun HttpStatement.itemContainerProductSafe(): ItemContainerResponse<ProductResponse> {
        try {
            return execute { it.body<ItemContainerResponse<ProductResponse>>() }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (cre: ClientRequestException) {
            throw ErrorHandler.handle(cre)
        }
    }
}
