/*
 * Turns prepared Ktor HTTP statements into typed product-detail response models, with one
 * suspending extension for each response type. Two further helpers read a banner from a response
 * the caller already holds and emit a single Unit into a flow. Every fetch takes the same path: it
 * executes the statement, deserializes the body inside the execute block, and maps two kinds of
 * failure to the repository's own exceptions on the way out. Because the functions are member
 * extensions, a caller needs a ProductDetailFetcher in scope, for example via with(fetcher), to
 * call them on an HttpStatement. The class holds no fields.
 */
package app.productdetail2

import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities
import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.general.response.AlternativePriceInfo
import cz.pridador.base.lib.product.detail.model.general.response.OblaVelPromotionActions
import cz.pridador.base.lib.product.detail.model.general.response.CommodityBuyActionCollection
import cz.pridador.base.lib.product.detail.model.general.response.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetail
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailGalsaLix
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailEmployeePrice
import cz.pridador.base.lib.product.detail.model.general.response.ProductManuals
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

// Each fetch executes the statement and reads the typed body; an unknown host is reported as
// NetworkConnectionUnavailable and client errors are mapped by ErrorHandler before being thrown.
class ProductDetailFetcher {

    /**
     * Two nested try blocks split the mapping. The inner one catches only host lookup failure, and
     * the outer one catches Ktor's ClientRequestException, which is raised for 4xx responses when
     * response validation is enabled. The exception thrown by the inner catch is not a
     * ClientRequestException, so it passes the outer catch untouched. Any other exception, such as
     * a server error or a deserialization failure, propagates as it is.
     */
    suspend fun HttpStatement.fetchOblaVelPromotionActions(): OblaVelPromotionActions =
        try {
            try {
                execute {
                    // The body has to be read inside the execute block, because Ktor releases the
                    // response once the block returns, so the content would no longer be available
                    // afterwards.
                    it.body<OblaVelPromotionActions>()
                }
            } catch (e0: UnknownHostException) {
                // The lookup failure is replaced rather than wrapped, and 0 is passed to the
                // constructor.
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            // ErrorHandler.handle returns the exception to throw, so the type callers see depends
            // on how it maps the client error.
            throw ErrorHandler.handle(e0)
        }

    /**
     * This fetch uses the same two-stage mapping as the promotion-actions fetch and differs only
     * in the deserialized type, so any change to the error policy has to be repeated in every
     * fetch here.
     */
    suspend fun HttpStatement.fetchProductDetailGalsaLix(): ProductDetailGalsaLix =
        try {
            try {
                execute {
                    it.body<ProductDetailGalsaLix>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchAlternativePriceInfo(): AlternativePriceInfo =
        try {
            try {
                execute {
                    it.body<AlternativePriceInfo>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchDetailProductListCommodities(): DetailProductListCommodities =
        try {
            try {
                execute {
                    it.body<DetailProductListCommodities>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchProductManuals(): ProductManuals =
        try {
            try {
                execute {
                    it.body<ProductManuals>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    /**
     * Benchmark data takes the same path, so a missing host and a 4xx response reach the caller as
     * two distinct exception kinds.
     */
    suspend fun HttpStatement.fetchCommodityBenchmark(): CommodityBenchmark =
        try {
            try {
                execute {
                    it.body<CommodityBenchmark>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchCommodityBuyActionCollection(): CommodityBuyActionCollection =
        try {
            try {
                execute {
                    it.body<CommodityBuyActionCollection>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchProductDetailEmployeePrice(): ProductDetailEmployeePrice =
        try {
            try {
                execute {
                    it.body<ProductDetailEmployeePrice>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchOldProductDetail(): OldProductDetail =
        try {
            try {
                execute {
                    it.body<OldProductDetail>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    /**
     * ProductDetail and OldProductDetail are separate models with separate fetches, and the caller
     * picks the model by choosing which function to call.
     */
    suspend fun HttpStatement.fetchProductDetail(): ProductDetail =
        try {
            try {
                execute {
                    it.body<ProductDetail>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchAppAction(): AppAction =
        try {
            try {
                execute {
                    it.body<AppAction>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    /**
     * The nullable type argument, matching the AppAction? return type, allows the result to be
     * null. The three nullable AppAction fetches share this exact body and differ only in name.
     */
    suspend fun HttpStatement.fetchAppActionOrNull(): AppAction? =
        try {
            try {
                execute {
                    it.body<AppAction?>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchOptionalAppAction(): AppAction? =
        try {
            try {
                execute {
                    it.body<AppAction?>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    suspend fun HttpStatement.fetchNullableAppAction(): AppAction? =
        try {
            try {
                execute {
                    it.body<AppAction?>()
                }
            } catch (e0: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e0: ClientRequestException) {
            throw ErrorHandler.handle(e0)
        }

    /**
     * Unlike the fetches, this works on a response the caller already holds, so the caller keeps
     * responsibility for its lifetime. No exception mapping is applied here, and any failure while
     * reading the body propagates unchanged.
     */
    suspend fun HttpResponse.convertProductDetailBanner(): ProductDetailBanner = body<ProductDetailBanner>()

    /**
     * Emits exactly one Unit and suspends until the downstream collector has processed it, so it
     * works as a bare signal inside a flow builder.
     */
    suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)
}
