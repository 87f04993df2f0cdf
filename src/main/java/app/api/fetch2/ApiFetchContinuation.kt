/*
 * Wraps Ktor HTTP calls so each API response type is fetched and converted into its model with one
 * shared error mapping. Each fetchX extension on HttpStatement runs the statement through request,
 * whose block calls the matching parseX extension on the HttpResponse. parseX asks converter() for
 * a value of the type described by typeInfo and casts the result. DNS failures and client-request
 * errors are rethrown as repository exceptions, so callers see one kind of failure whichever
 * endpoint they hit. emitLoading lets a flow signal the loading state before a fetch starts.
 */
package app.api.fetch2

import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import app.mvi.LoadingStateMarker
import app.typeinfo.typeInfo
import cz.pridador.base.api.order.api.model.response.PaymentQr
import cz.pridador.base.lib.detail.misc.model.response.priderex.Confirmation
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashDialogData
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashResult
import cz.pridador.base.lib.order.model.response.order.OrderProductManuals
import cz.pridador.base.lib.order.model.response.order.OrderProductOrdersInfo
import cz.pridador.base.lib.payment.model.oblavel.response.OblaVelPaymentMethods
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.response.OblaVelOrderDialogInfo
import cz.pridador.base.lib.payment.model.installmentcalculator.response.InstallmentCalculatorInfo
import cz.pridador.base.lib.payment.model.installmentcalculator.response.RecalculatedDetails
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderConfirmation
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlaceList
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException

/**
 * Holds no state. Because every function here is a member extension, callers can only reach it
 * with an ApiFetchContinuation in scope, for example inside with(instance) or from within the
 * class itself.
 */
class ApiFetchContinuation() {
    /**
     * Emits the LoadingStateMarker object itself as the loading signal. Like any emit, it suspends
     * until the collector has handled the value, so code after it runs only once the marker has
     * been delivered.
     */
    suspend fun FlowCollector<LoadingStateMarker>.emitLoading() {
        emit(LoadingStateMarker)
    }

    /**
     * Converts the response into a Confirmation. Unlike the other types here, it has no fetch
     * wrapper, so a caller that uses it directly gets no exception mapping.
     */
    suspend fun HttpResponse.parseConfirmation(): Confirmation {
        return converter().convert(typeInfo<Confirmation>()) as Confirmation
    }

    /**
     * Every fetch function follows this shape. It runs the request, converts the body inside the
     * block and maps two exception types. Any other exception, such as a failed conversion or a
     * ClassCastException from a parse cast, passes to the caller unchanged.
     */
    suspend fun HttpStatement.fetchAnonymousOrderHashResult(): AnonymousOrderHashResult {
        return try {
            // The parse call sits inside the block rather than after request returns. That way a
            // conversion failure is raised while the request call is still active, and it is not
            // caught by either handler below.
            request { parseAnonymousOrderHashResult() }
        } catch (exception: UnknownHostException) {
            // An unresolved host means the device could not reach the network at all. It becomes
            // NetworkConnectionUnavailable, and the original exception is not attached as a cause.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            // Ktor raises ClientRequestException for 4xx responses when response validation is on.
            // ErrorHandler.mapError turns it into the exception that is thrown here, so callers
            // never see the raw Ktor type.
            throw ErrorHandler.mapError(exception)
        }
    }

    /**
     * typeInfo carries the full reified type to the converter, including generic arguments. The
     * cast after it throws ClassCastException if the converter returns anything else, and a null
     * result also fails, because the target type is non-nullable.
     */
    suspend fun HttpResponse.parseAnonymousOrderHashResult(): AnonymousOrderHashResult {
        return converter().convert(typeInfo<AnonymousOrderHashResult>()) as AnonymousOrderHashResult
    }

    suspend fun HttpStatement.fetchAnonymousOrderHashDialogData(): AnonymousOrderHashDialogData {
        return try {
            request { parseAnonymousOrderHashDialogData() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseAnonymousOrderHashDialogData(): AnonymousOrderHashDialogData {
        return converter().convert(typeInfo<AnonymousOrderHashDialogData>()) as AnonymousOrderHashDialogData
    }

    /**
     * Fetches a Form. It maps errors the same way as the other fetch functions, so a 4xx on a form
     * request reaches the caller only as ErrorHandler's mapped exception.
     */
    suspend fun HttpStatement.fetchForm(): Form {
        return try {
            request { parseForm() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseForm(): Form {
        return converter().convert(typeInfo<Form>()) as Form
    }

    suspend fun HttpStatement.fetchOrderProductOrdersInfo(): OrderProductOrdersInfo {
        return try {
            request { parseOrderProductOrdersInfo() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseOrderProductOrdersInfo(): OrderProductOrdersInfo {
        return converter().convert(typeInfo<OrderProductOrdersInfo>()) as OrderProductOrdersInfo
    }

    /**
     * Fetches the PaymentQr model. The parse step only converts the body, so the shape of the
     * payload depends entirely on the converter.
     */
    suspend fun HttpStatement.fetchPaymentQr(): PaymentQr {
        return try {
            request { parsePaymentQr() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parsePaymentQr(): PaymentQr {
        return converter().convert(typeInfo<PaymentQr>()) as PaymentQr
    }

    suspend fun HttpStatement.fetchOrderProductManuals(): OrderProductManuals {
        return try {
            request { parseOrderProductManuals() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseOrderProductManuals(): OrderProductManuals {
        return converter().convert(typeInfo<OrderProductManuals>()) as OrderProductManuals
    }

    suspend fun HttpStatement.fetchOblaVelOrderDialogInfo(): OblaVelOrderDialogInfo {
        return try {
            request { parseOblaVelOrderDialogInfo() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseOblaVelOrderDialogInfo(): OblaVelOrderDialogInfo {
        return converter().convert(typeInfo<OblaVelOrderDialogInfo>()) as OblaVelOrderDialogInfo
    }

    /**
     * Fetches the QuickOrderConfirmation result using the shared request, parse and error-mapping
     * pattern.
     */
    suspend fun HttpStatement.fetchQuickOrderConfirmation(): QuickOrderConfirmation {
        return try {
            request { parseQuickOrderConfirmation() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseQuickOrderConfirmation(): QuickOrderConfirmation {
        return converter().convert(typeInfo<QuickOrderConfirmation>()) as QuickOrderConfirmation
    }

    suspend fun HttpStatement.fetchOblaVelPaymentMethods(): OblaVelPaymentMethods {
        return try {
            request { parseOblaVelPaymentMethods() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseOblaVelPaymentMethods(): OblaVelPaymentMethods {
        return converter().convert(typeInfo<OblaVelPaymentMethods>()) as OblaVelPaymentMethods
    }

    /**
     * InstallmentCalculatorInfo and RecalculatedDetails, fetched below, come from separate
     * statements. Each call converts only its own response type.
     */
    suspend fun HttpStatement.fetchInstallmentCalculatorInfo(): InstallmentCalculatorInfo {
        return try {
            request { parseInstallmentCalculatorInfo() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseInstallmentCalculatorInfo(): InstallmentCalculatorInfo {
        return converter().convert(typeInfo<InstallmentCalculatorInfo>()) as InstallmentCalculatorInfo
    }

    suspend fun HttpStatement.fetchRecalculatedDetails(): RecalculatedDetails {
        return try {
            request { parseRecalculatedDetails() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseRecalculatedDetails(): RecalculatedDetails {
        return converter().convert(typeInfo<RecalculatedDetails>()) as RecalculatedDetails
    }

    /**
     * This function and fetchQuickOrderPickupPlaces both return QuickOrderPickupPlaceList through
     * identical steps. Either one can be used for an endpoint whose body converts to that type.
     */
    suspend fun HttpStatement.fetchQuickOrderPickupPlaceList(): QuickOrderPickupPlaceList {
        return try {
            request { parseQuickOrderPickupPlaceList() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseQuickOrderPickupPlaceList(): QuickOrderPickupPlaceList {
        return converter().convert(typeInfo<QuickOrderPickupPlaceList>()) as QuickOrderPickupPlaceList
    }

    /**
     * Has the same result type and the same error handling as fetchQuickOrderPickupPlaceList.
     */
    suspend fun HttpStatement.fetchQuickOrderPickupPlaces(): QuickOrderPickupPlaceList {
        return try {
            request { parseQuickOrderPickupPlaces() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    suspend fun HttpResponse.parseQuickOrderPickupPlaces(): QuickOrderPickupPlaceList {
        return converter().convert(typeInfo<QuickOrderPickupPlaceList>()) as QuickOrderPickupPlaceList
    }

    /**
     * Returns the body converted as a String through the same converter path. The text is whatever
     * the converter produces for String, not necessarily the raw bytes.
     */
    suspend fun HttpStatement.fetchString(): String {
        return try {
            request { parseString() }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (exception: ClientRequestException) {
            throw ErrorHandler.mapError(exception)
        }
    }

    /**
     * The cast makes this fail with an exception rather than return null if the converter yields
     * no String.
     */
    suspend fun HttpResponse.parseString(): String {
        return converter().convert(typeInfo<String>()) as String
    }
}
