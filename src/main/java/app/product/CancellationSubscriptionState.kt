/*
 * Extension functions run a prepared Ktor HttpStatement and decode its body into one fixed
 * response model each, covering product detail, gallery, cart, fast checkout and category banners.
 * Every fetch function has the same shape: it executes the statement, reads the body inside the
 * execute block and translates two kinds of failure into the app's error types. An
 * UnknownHostException becomes ApiRepositoryException.NetworkConnectionUnavailable, and a
 * ClientRequestException goes to ErrorHandler.handle, whose result is thrown. Any other exception,
 * such as a server error or a decoding failure, passes through these functions unchanged. The last
 * function only decodes a response the caller already holds and maps no errors.
 */
package app.product

import app.common.util.ErrorHandler
import app.productdetail2.ProductDetailFetcher
import cz.pridador.base.api.cart.content.navigation.model.response.QuariFenProducts
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.response.CategoryActionBannerCarousel
import cz.pridador.base.api.catalog.api.model.response.ProductHooks
import cz.pridador.base.api.catalog.api.model.response.ProductUserInfo
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.cart.content.model.response.AddToCartResponse
import cz.pridador.base.cart.content.model.response.FastCheckoutConfirmation
import cz.pridador.base.cart.content.model.response.FastCheckoutDialog
import cz.pridador.base.lib.cart.summary.model.userverification.response.VerifiedUserBasketAuthentication
import cz.pridador.base.lib.product.detail.model.general.response.Gallery
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariants
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException

// A missing host means no connection; client errors are mapped to the app's own exceptions.
internal suspend inline fun HttpStatement.fetchProductDetail(): ProductDetailFetcher = try {
    // The body is read inside execute because Ktor releases the response when the block returns,
    // so decoding it afterwards could find the content gone. The decoded value is the block's
    // result and so becomes the function's return value.
    execute { it.body<ProductDetailFetcher>() }
} catch (e: UnknownHostException) {
    // The caught exception is dropped rather than wrapped, so callers see only the
    // network-unavailable type and not the host that failed.
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    // handle must return a Throwable for this throw to compile. What callers receive is that
    // returned value, not the ClientRequestException itself.
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchGallery(): Gallery = try {
    execute { it.body<Gallery>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchProductHooks(): ProductHooks = try {
    execute { it.body<ProductHooks>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchProductVariants(): ProductVariants = try {
    execute { it.body<ProductVariants>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchUnit(): Unit = try {
    // Decoding to Unit keeps the same execute-and-map shape for a call whose response carries no
    // data the caller needs.
    execute { it.body<Unit>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchProductUserInfo(): ProductUserInfo = try {
    execute { it.body<ProductUserInfo>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchAddToCartResponse(): AddToCartResponse = try {
    execute { it.body<AddToCartResponse>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchBaseResponseData(): BaseResponseData = try {
    execute { it.body<BaseResponseData>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchBaseResponseData2(): BaseResponseData = try {
    // Same body type and same error handling as fetchBaseResponseData, so the two behave
    // identically for any statement.
    execute { it.body<BaseResponseData>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchFastCheckoutConfirmation(): FastCheckoutConfirmation = try {
    execute { it.body<FastCheckoutConfirmation>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchFastCheckoutDialog(): FastCheckoutDialog = try {
    execute { it.body<FastCheckoutDialog>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchQuariFenProducts(): QuariFenProducts = try {
    // As in every sibling, the type argument alone picks what the body is decoded into. A body
    // that doesn't fit QuariFenProducts throws during decoding, and that exception is not mapped.
    execute { it.body<QuariFenProducts>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchVerifiedUserBasketAuthentication(): VerifiedUserBasketAuthentication =
    try {
        execute { it.body<VerifiedUserBasketAuthentication>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }

internal suspend inline fun HttpStatement.fetchCategoryActionBanner(): CategoryActionBanner = try {
    execute { it.body<CategoryActionBanner>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

internal suspend inline fun HttpStatement.fetchCategoryActionBannerCarousel(): CategoryActionBannerCarousel = try {
    // Errors from a carousel request reach callers in the same two mapped forms as the
    // single-banner fetch above.
    execute { it.body<CategoryActionBannerCarousel>() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

/**
 * Unlike the fetch functions, this has no catch, so every exception from decoding reaches the
 * caller unmapped. The caller must invoke it while the response content is still readable, for
 * example inside an execute block.
 */
internal suspend inline fun HttpResponse.parseProductUserInfo(): ProductUserInfo {
    return body<ProductUserInfo>()
}
