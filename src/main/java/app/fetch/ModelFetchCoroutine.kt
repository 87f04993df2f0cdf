/*
 * Turns prepared ktor HTTP statements into typed response models, with connection and client
 * errors translated along the way. Most models get a pair of functions: a response extension that
 * decodes the body through the shared generic fetch, and a statement extension that runs the
 * statement through request with that decoder. request executes the statement and decodes inside
 * one call, converting unknown-host failures and client request exceptions into the repository's
 * own exceptions. The class holds no state, so calls need no order. fetchViaFormRequest skips
 * request and hands the statement to executeStatement instead.
 */
package app.fetch

import cz.pridador.base.api.net.api.model.response.twofactor.TwoFactorData
import cz.pridador.base.lib.cart.summary.api.model.response.AuthenticationFormResponse
import cz.pridador.base.lib.deliverypayment.model.response.utility.OrderComplementaryUtilities
import cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLix
import cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.model.response.disclaimer.Disclaimer
import cz.pridador.base.lib.detail.misc.model.response.priderex.PrideRex
import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentLimitExceeded
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentPaused
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentConditions
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentInfo
import cz.pridador.base.utils.repository.ApiRepositoryException
import network.executeStatement
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.typeOf
import app.common.util.ErrorHandler.Companion.handle
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo

/**
 * Client fetching data using ktor http client.
 */
@Suppress("ThrowsCount", "FunctionMaxLength", "ComplexCondition", "MemberVisibilityCanBePrivate")
class ModelFetchCoroutine() {
    // The Kotlin type is left out when it cannot be resolved at runtime.
    private inline fun <reified T> typeInfo() = TypeInfo(
        T::class,
        try {
            // typeOf can throw for some reified types, so the call is kept inside the try.
            typeOf<T>()
        } catch (ex: Throwable) {
            // With a null Kotlin type, the TypeInfo carries only the KClass of T.
            null
        }
    )

    private suspend fun <T> HttpStatement.request(block: suspend HttpResponse.() -> T): T {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // execute hands the open response to block and releases it once block returns, so the
            // body must be decoded inside block rather than after request returns.
            execute(block)
        } catch (ex: UnknownHostException) {
            // A host that cannot be resolved becomes the repository's network-unavailable
            // exception. Other exceptions, including other I/O failures, pass through unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (ex: ClientRequestException) {
            // handle builds the exception for a client request error, and that result is thrown
            // here instead of the ktor exception.
            throw handle(ex)
        }
    }

    /**
     * Decodes the body using T's class and, when it resolved, its full Kotlin type. Because T is
     * reified, the cast is checked at runtime, so a null body passes only for nullable targets
     * such as Any?.
     */
    private suspend inline fun <reified T> HttpResponse.fetch(): T =
        call.bodyNullable(typeInfo<T>()) as T

    private suspend fun HttpResponse.fetchOrderComplementaryUtilities(): OrderComplementaryUtilities =
        fetch()
    /**
     * Shows the pattern every statement wrapper follows: run through request so errors are
     * translated, then decode with the matching response function.
     */
    private suspend fun HttpStatement.fetchOrderComplementaryUtilitiesRequest(): OrderComplementaryUtilities =
        request { fetchOrderComplementaryUtilities() }

    private suspend fun HttpResponse.fetchGalsaLix(): GalsaLix =
        fetch()
    private suspend fun HttpStatement.fetchGalsaLixRequest(): GalsaLix =
        request { fetchGalsaLix() }

    private suspend fun HttpResponse.fetchDeliveryPlaces(): DeliveryPlaces =
        fetch()
    private suspend fun HttpStatement.fetchDeliveryPlacesRequest(): DeliveryPlaces =
        request { fetchDeliveryPlaces() }

    /**
     * Decodes into Unit, for calls where only success matters and the body content is not used.
     */
    private suspend fun HttpResponse.fetchUnit() =
        fetch<Unit>()
    private suspend fun HttpStatement.fetchUnitRequest() =
        request { fetchUnit() }

    private suspend fun HttpResponse.fetchDisclaimer(): Disclaimer =
        fetch()
    private suspend fun HttpStatement.fetchDisclaimerRequest(): Disclaimer =
        request { fetchDisclaimer() }

    private suspend fun HttpResponse.fetchPrideRex(): PrideRex =
        fetch()
    private suspend fun HttpStatement.fetchPrideRexRequest(): PrideRex =
        request { fetchPrideRex() }

    /**
     * Does not go through request, so the host and client error translation above is not applied
     * to this call.
     */
    private suspend fun HttpStatement.fetchViaFormRequest() =
        executeStatement(this)

    /**
     * Declared as Any?, so a null body is returned as null instead of failing the cast.
     */
    private suspend fun HttpResponse.fetchAny(): Any? =
        fetch()
    private suspend fun HttpStatement.fetchAnyRequest(): Any? =
        request { fetchAny() }

    private suspend fun HttpResponse.fetchTransportServiceInfoDetail(): TransportServiceInfoDetail =
        fetch()
    private suspend fun HttpStatement.fetchTransportServiceInfoDetailRequest(): TransportServiceInfoDetail =
        request { fetchTransportServiceInfoDetail() }

    private suspend fun HttpResponse.fetchAuthenticationFormResponse(): AuthenticationFormResponse =
        fetch()
    private suspend fun HttpStatement.fetchAuthenticationFormResponseRequest(): AuthenticationFormResponse =
        request { fetchAuthenticationFormResponse() }

    private suspend fun HttpResponse.fetchDelayedPaymentLimitExceeded(): DelayedPaymentLimitExceeded =
        fetch()
    private suspend fun HttpStatement.fetchDelayedPaymentLimitExceededRequest(): DelayedPaymentLimitExceeded =
        request { fetchDelayedPaymentLimitExceeded() }

    private suspend fun HttpResponse.fetchDelayedPaymentPaused(): DelayedPaymentPaused =
        fetch()
    private suspend fun HttpStatement.fetchDelayedPaymentPausedRequest(): DelayedPaymentPaused =
        request { fetchDelayedPaymentPaused() }

    private suspend fun HttpResponse.fetchVerifiedUserPaymentConditions(): VerifiedUserPaymentConditions =
        fetch()
    private suspend fun HttpStatement.fetchVerifiedUserPaymentConditionsRequest(): VerifiedUserPaymentConditions =
        request { fetchVerifiedUserPaymentConditions() }

    private suspend fun HttpResponse.fetchVerifiedUserPaymentInfo(): VerifiedUserPaymentInfo =
        fetch()
    private suspend fun HttpStatement.fetchVerifiedUserPaymentInfoRequest(): VerifiedUserPaymentInfo =
        request { fetchVerifiedUserPaymentInfo() }

    /**
     * Has no statement wrapper in this class, so a caller must run it inside request or execute
     * itself.
     */
    private suspend fun HttpResponse.fetchTwoFactorData(): TwoFactorData =
        fetch()
}
