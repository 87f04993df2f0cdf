/*
 * Defines the closed set of requests, a sealed class implementing the MVI Request type, that a
 * handler can match exhaustively. Object subtypes carry no data, while class subtypes carry the
 * values a handler needs, such as a voucher code, a payment method id or a product state.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorder

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Being sealed, every subtype lives here, so a when over it needs no else branch, and adding a
 * subtype makes every exhaustive when fail to compile until it is handled.
 */
public sealed class QuickOrderIntent : Request {

    public data class OnViewInitialized(
        public val params: QuickOrderParams
    ) : QuickOrderIntent()

    public data class OnVoucherEntered(
        public val voucherCode: String
    ) : QuickOrderIntent()

    public data class OnVoucherRemoved(
        public val voucherCode: String
    ) : QuickOrderIntent()

    /**
     * The token id may be null, so any handler has to cope with that case.
     */
    public data class OnPaymentSelected(
        public val paymentMethodId: Int,
        public val storedPaymentTokenId: String?
    ) : QuickOrderIntent()

    /**
     * Data objects have a single instance, compare equal by identity and print their own name in
     * toString.
     */
    public data object OnChoosePayment : QuickOrderIntent()

    public data object OnChoosePickupPlace : QuickOrderIntent()

    public data object OnConfirmOrder : QuickOrderIntent()

    public data object OnGoBack : QuickOrderIntent()

    public data object OnDismissRequested : QuickOrderIntent()

    public data class OnSearchTextChanged(
        public val text: String
    ) : QuickOrderIntent()

    /**
     * Carries both the checked value and the consent, so the handler knows which consent changed
     * and to what.
     */
    public data class OnConsentToggle(
        public val checked: Boolean,
        public val consent: Consent
    ) : QuickOrderIntent()

    /**
     * With an internal constructor, only this module can create the request, while other modules
     * can still read it and match on it.
     */
    public data class OnPlaceSelected internal constructor(
        public val pickupPlace: QuickOrderPickupPlace
    ) : QuickOrderIntent()

    public data object OnPlacesApproachedBottom : QuickOrderIntent()

    public data object OnReload : QuickOrderIntent()

    public data object OnReloadPlacesInvoked : QuickOrderIntent()

    public data class OnProductIncreaseAmount internal constructor(
        public val product: QuickOrderProductState
    ) : QuickOrderIntent()

    public data class OnProductDecreaseAmount internal constructor(
        public val product: QuickOrderProductState
    ) : QuickOrderIntent()

    /**
     * The amount is not checked here, so any range limits must be enforced by the handler.
     */
    public data class OnProductSetAmount internal constructor(
        public val product: QuickOrderProductState,
        public val amount: Int
    ) : QuickOrderIntent()

    public data class OnPriceExplanationClicked internal constructor(
        public val action: AppAction
    ) : QuickOrderIntent()

    public data class OnNavigationReferenceClicked internal constructor(
        public val navigation: NavigationReference
    ) : QuickOrderIntent()
}
