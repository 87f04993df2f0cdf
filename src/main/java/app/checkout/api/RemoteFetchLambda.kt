/*
 * Turns prepared Ktor HTTP statements into typed response models. Most fetchRemoteN functions
 * execute their statement once and, inside the execute block, pass the response to a matching
 * HttpResponse extension that decodes the body with body(). Failures are normalized in two layers:
 * an UnknownHostException from the inner try becomes
 * ApiRepositoryException.NetworkConnectionUnavailable, and a ClientRequestException reaching the
 * outer try is converted by ErrorHandler.toApiException and rethrown. Any other exception,
 * decoding failures included, reaches the caller unchanged. fetchRemote4 delegates elsewhere, and
 * fetchRemote0 reads the response through an ApiFetchSuspendLambda object.
 */
package app.checkout.api

import cz.pridador.base.api.address.delivery.navigation.model.response.AddressesActions
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.AddressSelection
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.Addresses
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryHoursActions
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrames
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.response.CalmeVanSubscription
import cz.pridador.base.lib.identity.model.auth.response.TokenResponse
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response.DefectDescription
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response.DeliveryMethods
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response.CheckGifts
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response.Gifts
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ReturnReasons
import cz.pridador.base.lib.order.complaint.guide.model.order.response.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.response.Places
import cz.pridador.base.lib.order.complaint.guide.model.product.response.Products
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import app.review3.ApiFetchSuspendLambda
import app.ui2.ConfirmationFeaturesKt
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException

// Each fetch executes the statement; an unknown host becomes NetworkConnectionUnavailable,
// a client error is converted by ErrorHandler and thrown.
private suspend fun HttpStatement.fetchRemote0() =
    try {
        // The host check sits in the inner try so the replacement exception is thrown inside the
        // outer try; the outer catch matches only ClientRequestException and lets that replacement
        // through.
        try {
            // The block handed to execute is an ApiFetchSuspendLambda instance, so that class
            // decides how the response is read and what this function returns.
            execute(ApiFetchSuspendLambda(2, 29, null))
        } catch (e: UnknownHostException) {
            // Host resolution failed before any response existed, so a fixed exception replaces
            // the original, which is not passed along as a cause.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        // Whatever ErrorHandler.toApiException returns is what callers see, so changing that
        // mapping changes error handling for every wrapper that reaches this catch.
        throw ErrorHandler.toApiException(e)
    }

/**
 * Like the other typed fetches, this executes the statement once and decodes CalmeVanSubscription,
 * mapping an unknown host to NetworkConnectionUnavailable and a client error through ErrorHandler.
 */
private suspend fun HttpStatement.fetchRemote2(): CalmeVanSubscription =
    try {
        try {
            // The body is decoded inside the execute block because HttpStatement.execute releases
            // the response once the block returns, and reading it afterward would fail.
            execute { it.fetchCalmeVanSubscription() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * No catches wrap this call, so its network and client-error handling is entirely that of
 * ConfirmationFeaturesKt.fetchConfirmation.
 */
private suspend fun HttpStatement.fetchRemote4() =
    ConfirmationFeaturesKt.fetchConfirmation(this)

private suspend fun HttpStatement.fetchRemote6(): CheckGifts =
    try {
        try {
            // If body() throws here, for example because no converter matches, the exception is
            // neither of the caught types and propagates as is.
            execute { it.fetchCheckGifts() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        // Example: when the client validates responses, a 404 surfaces as ClientRequestException
        // and leaves as whatever the mapper produces for it.
        throw ErrorHandler.toApiException(e)
    }

/**
 * Executes once and decodes DefectDescription, with the same two-layer mapping.
 */
private suspend fun HttpStatement.fetchRemote8(): DefectDescription =
    try {
        try {
            execute { it.fetchDefectDescription() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Returns DeliveryMethods; a DNS failure here yields NetworkConnectionUnavailable before any
 * status code is known.
 */
private suspend fun HttpStatement.fetchRemote10(): DeliveryMethods =
    try {
        try {
            execute { it.fetchDeliveryMethods() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Decodes ReturnReasons inside execute, so the connection is released only after decoding
 * finishes.
 */
private suspend fun HttpStatement.fetchRemote12(): ReturnReasons =
    try {
        try {
            execute { it.fetchReturnReasons() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Gifts uses the same shape; the result is whatever body() builds from the response content.
 */
private suspend fun HttpStatement.fetchRemote14(): Gifts =
    try {
        try {
            execute { it.fetchGifts() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Orders follows the same pattern; an empty or malformed body fails in body() and is not remapped.
 */
private suspend fun HttpStatement.fetchRemote16(): Orders =
    try {
        try {
            execute { it.fetchOrders() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Decodes Places with the shared error mapping.
 */
private suspend fun HttpStatement.fetchRemote18(): Places =
    try {
        try {
            execute { it.fetchPlaces() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Decodes Products with the shared error mapping.
 */
private suspend fun HttpStatement.fetchRemote20(): Products =
    try {
        try {
            execute { it.fetchProducts() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Returns Addresses; only UnknownHostException and ClientRequestException are translated.
 */
private suspend fun HttpStatement.fetchRemote22(): Addresses =
    try {
        try {
            execute { it.fetchAddresses() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Returns AddressesActions through the same execute-then-decode path.
 */
private suspend fun HttpStatement.fetchRemote24(): AddressesActions =
    try {
        try {
            execute { it.fetchAddressesActions() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Returns AddressSelection through the same execute-then-decode path.
 */
private suspend fun HttpStatement.fetchRemote26(): AddressSelection =
    try {
        try {
            execute { it.fetchAddressSelection() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Returns DeliveryTimeFrames; as with the others, retrying means calling the function again, since
 * nothing here repeats the request.
 */
private suspend fun HttpStatement.fetchRemote28(): DeliveryTimeFrames =
    try {
        try {
            execute { it.fetchDeliveryTimeFrames() }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    } catch (e: ClientRequestException) {
        throw ErrorHandler.toApiException(e)
    }

/**
 * Decoding uses the client's configured content negotiation, so the response content type must
 * match a registered converter for CalmeVanSubscription.
 */
private suspend fun HttpResponse.fetchCalmeVanSubscription(): CalmeVanSubscription = body()

/**
 * Decodes TokenResponse directly; body() consumes the response content, so call it at most once
 * per response.
 */
private suspend fun HttpResponse.fetchTokenResponse(): TokenResponse = body()

private suspend fun HttpResponse.fetchCheckGifts(): CheckGifts = body()

private suspend fun HttpResponse.fetchDefectDescription(): DefectDescription = body()

private suspend fun HttpResponse.fetchDeliveryMethods(): DeliveryMethods = body()

private suspend fun HttpResponse.fetchReturnReasons(): ReturnReasons = body()

private suspend fun HttpResponse.fetchGifts(): Gifts = body()

private suspend fun HttpResponse.fetchOrders(): Orders = body()

private suspend fun HttpResponse.fetchPlaces(): Places = body()

private suspend fun HttpResponse.fetchProducts(): Products = body()

private suspend fun HttpResponse.fetchAddresses(): Addresses = body()

private suspend fun HttpResponse.fetchAddressesActions(): AddressesActions = body()

private suspend fun HttpResponse.fetchAddressSelection(): AddressSelection = body()

private suspend fun HttpResponse.fetchDeliveryTimeFrames(): DeliveryTimeFrames = body()

/**
 * Decodes DeliveryHoursActions directly from an already open response, with no error mapping of
 * its own.
 */
private suspend fun HttpResponse.fetchDeliveryHoursActions(): DeliveryHoursActions = body()
