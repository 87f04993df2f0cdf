/*
 * Defines the closed set of user events the payment cards screen sends as Request values.
 * Parameterless events are singletons. Choosing to remove or rename a card carries the selected
 * PaymentCard, a name edit carries the new text, and login or register carry redirect parameters
 * that may be null.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.list

import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.navigation.model.data.RedirectParams

import app.mvi.Request

sealed class PaymentCardsIntent : Request {
    object OnViewInitialized : PaymentCardsIntent()
    object OnReloadClicked : PaymentCardsIntent()
    object OnRefreshClicked : PaymentCardsIntent()
    object OnAddCardClicked : PaymentCardsIntent()
    object OnBackClicked : PaymentCardsIntent()

    data class OnRemoveCardOptionClicked(val card: PaymentCard) : PaymentCardsIntent()
    object OnRemoveCardDismissed : PaymentCardsIntent()
    object OnRemoveCardConfirmClicked : PaymentCardsIntent()

    data class OnRenameCardOptionClicked(val card: PaymentCard) : PaymentCardsIntent()
    /**
     * Carries the edited text, which the rename confirm intent does not include itself.
     */
    data class OnNameChanged(val newName: String) : PaymentCardsIntent()
    object OnRenameCardDismissed : PaymentCardsIntent()
    object OnRenameCardConfirmClicked : PaymentCardsIntent()

    data class OnLoginClicked(val redirectParams: RedirectParams?) : PaymentCardsIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : PaymentCardsIntent()
}
