/*
 * Turns a caught failure into the error value that one specific flow expects, chosen by an integer
 * variant, and emits it into the receiving collector. Most variants wrap the throwable unchanged
 * in ErrorState2. A few use flow-specific wrapper types, and some of those first convert the
 * failure through ErrorHandler into message text or data. Because emit suspends, this must be
 * called from inside a flow's collecting context.
 */
package app.errors2

import app.address.form.AddressErrorState
import app.cart.summary.ErrorState as CartErrorState
import app.errors.ErrorMessages
import app.installments.ErrorResult
import app.mvi.ErrorState2
import app.order.payment.ErrorEvent as OrderErrorEvent
import app.quickorder.payment.PaymentResultOnError
import app.quickorder.payment.PickupPlacePickerOnError
import app.quickorder.payment.QuickOrderError2
import app.support.Error
import app.buyback.phone.ErrorEvent as BuybackErrorEvent
import app.buyback.phone.ErrorState as BuybackErrorState
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import box2box.flow.Error as BoxErrorState
import cz.pridador.base.api.user.common.api.model.AuthorizationException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.LoginRequiredException
import io.ktor.client.plugins.ClientRequestException

// Emits the error value of the flow selected by variant for a caught failure.
suspend fun FlowCollector<Any>.handleErrorVariant2(variant: Int, error: Throwable) {
    // Any variant without its own branch, including negative ones, falls through to ErrorState2
    // wrapping the failure unchanged.
    val any: Any = when (variant) {

        0 -> ErrorState2(error)
        1 -> ErrorState2(error)
        2 -> ErrorState2(error)
        3 -> ErrorResult(error)
        // The message comes from ErrorHandler.toMessage, which is given the shared processingError
        // text and the failure, and the retry text is passed alongside it.
        4 -> AddressErrorState(
            ErrorHandler.toMessage(ErrorMessages.processingError, error),
            ErrorMessages.retry
        )
        // Only an UnauthorizedException is swapped for a fresh LoginRequiredException. The
        // original exception is dropped, so its message and cause do not reach the state.
        5 -> {
            when (error) {
                is AuthorizationException.UnauthorizedException -> ErrorState2(LoginRequiredException(null))
                else -> ErrorState2(error)
            }
        }
        6 -> ErrorState2(error)
        7 -> ErrorState2(error)
        8 -> ErrorState2(error)
        9 -> ErrorState2(error)
        10 -> ErrorState2(error)
        11 -> ErrorState2(error)
        12 -> Error(error)
        13 -> ErrorState2(error)
        14 -> PaymentResultOnError(error)
        15 -> PickupPlacePickerOnError(error)
        16 -> ErrorState2(error)
        17 -> QuickOrderError2(error)
        18 -> ErrorState2(error)
        19 -> ErrorState2(error)
        20 -> ErrorState2(error)
        21 -> BoxErrorState(error)
        22 -> ErrorState2(error)
        23 -> ErrorState2(error)
        24 -> CartErrorState(error)
        25 -> ErrorState2(error)
        // The flag is false for a Forbidden failure, or when the failure's cause is a
        // ClientRequestException. A null cause passes the check, so a plain timeout yields true.
        26 -> OrderErrorEvent(ErrorHandler.toData(error), error !is ApiRepositoryException.Forbidden && error.cause !is ClientRequestException)
        // Variants 27 and 28 convert the failure with the same toData call. They differ only in
        // wrapping the result as a state or as an event.
        27 -> BuybackErrorState(ErrorHandler.toData(error))
        28 -> BuybackErrorEvent(ErrorHandler.toData(error))
        else -> ErrorState2(error)
    }
    // The value is emitted as Any, so the collector must cast it back to the type of its own
    // variant.
    emit(any)
}
