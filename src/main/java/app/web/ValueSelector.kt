/*
 * Maps a screen state to one of its values, so that a state flow can be narrowed to the part a
 * view observes. The selector number is fixed at construction and picks both the expected state
 * type and the value. Most cases read a field directly, while a few convert a value, merge a
 * pending flag or unwrap a selection.
 */
package app.web

import app.b2b.sideeffect.AttachmentsHolder
import app.cart.flow.CartContentViewState
import cartsection.CartSectionViewState
import app.complaint.mapping.MelmeTecViewState
import cz.pridador.base.cart.content.model.data.CartContentList
import app.chat.flow.ExplanationPriceViewState
import app.gifts.GiftsViewState
import mvi.NavigationEmitCont
import app.cashback.PaymentMethodsState
import account.twofactor.TwoFactorAccountViewState
import quarifen.state.QuariFenProductsViewState
import app.intent.mapping.UsedProductViewState
import web.AccountState

// Picks one value out of a screen state; selectorType says which state type and which value.
class ValueSelector(private val selectorType: Int) : Function1<Any, Any?> {

    override fun invoke(state: Any): Any? {
        // Cases are grouped by state type: 0–2 AccountState, 3–11 CartContentViewState, 12–13
        // GiftsViewState, 14–15 CartSectionViewState, 16 QuariFenProductsViewState, 17–18
        // UsedProductViewState, 19–20 AttachmentsHolder, 21–23 TwoFactorAccountViewState, 24
        // ExplanationPriceViewState, 25–27 PaymentMethodsState, and the rest MelmeTecViewState. A
        // state of the wrong type makes the cast throw ClassCastException.
        when (selectorType) {
            0 -> return (state as AccountState).content
            1 -> {
                val country = (state as AccountState).country
                // A missing country stays null instead of being converted.
                return if (country != null) bh1.c_2.K(country) else null
            }
            2 -> return (state as AccountState).status
            3 -> return (state as CartContentViewState).warningState
            4 -> return (state as CartContentViewState).pickServiceInfo
            5 -> return (state as CartContentViewState).quantityDiscountPicker
            6 -> return (state as CartContentViewState).progressDialogVisible
            7 -> {
                val cartContentViewState = state as CartContentViewState
                val cardContentButtonsInfo = cartContentViewState.buttons
                if (cardContentButtonsInfo != null) {
                    // Buttons stay pending while any buy-later item is still in progress
                    val pending = cardContentButtonsInfo.actionPending ||
                            ((cartContentViewState.contentState.data() as CartContentList?)
                                ?.buyLaterList?.items?.any { item -> item.actionProgress } ?: false)
                    // For example, actionPending false with one buy-later item whose
                    // actionProgress is true yields a copy with actionPending true; if the content
                    // data or its buy-later list is null, the original flag is kept.
                    return cardContentButtonsInfo.copy(actionPending = pending)
                }
                // When there is no buttons info, the result is null.
                return null
            }
            8 -> return (state as CartContentViewState).contentState
            9 -> return (state as CartContentViewState).isRefreshing
            10 -> return (state as CartContentViewState).promoDiscountInfo
            11 -> return (state as CartContentViewState).frequentlyPurchasedState
            12 -> return (state as GiftsViewState).progressDialogVisible
            13 -> return (state as GiftsViewState).gifts
            14 -> return (state as CartSectionViewState).dialogState
            15 -> return (state as CartSectionViewState).contentState
            16 -> return (state as QuariFenProductsViewState).progressDialogVisible
            17 -> return (state as UsedProductViewState).dialogInfo
            18 -> return (state as UsedProductViewState).progressDialogVisible
            // Returns the whole state rather than a field of it.
            19 -> return state as AttachmentsHolder
            20 -> return (state as AttachmentsHolder).attachments
            21 -> return (state as TwoFactorAccountViewState).progressDialogVisible
            22 -> return (state as TwoFactorAccountViewState).code
            23 -> return (state as TwoFactorAccountViewState).focusIndex
            24 -> return (state as ExplanationPriceViewState).content
            25 -> return (state as PaymentMethodsState).dialogState
            26 -> return (state as PaymentMethodsState).contentState
            27 -> {
                val paymentMethodsState = state as PaymentMethodsState
                val viewModelCont = paymentMethodsState.selection
                // Only a NavigationEmitCont selection yields a value; any other selection,
                // including null, gives null.
                if (viewModelCont is NavigationEmitCont<*>) {
                    return viewModelCont.a
                }
                return null
            }
            // Any selectorType above 28, and any negative value, falls through to the
            // MelmeTecViewState progress flag below.
            28 -> return (state as MelmeTecViewState).state
            else -> return (state as MelmeTecViewState).progressDialogVisible
        }
    }
}
