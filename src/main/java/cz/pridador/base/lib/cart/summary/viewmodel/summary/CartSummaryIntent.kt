/*
 * Sealed set of Request values for the cart summary screen. Argument-less events are singleton
 * objects, and events with data are data classes compared by value. Payloads range from the typed
 * CartSummaryParams through cart models (CartItem, Consent, CartAddInfo, VatParameter,
 * UserStudentCard) to plain text and booleans. Billing and delivery fields have separate intent
 * types, such as OnNameChanged and OnDeliveryNameChanged, so the type alone tells which form an
 * edit came from.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.summary

import app.mvi.Request
import cartsummary.serialization.CartSummaryParams
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.cart.summary.model.data.SocialLoginType
import navigation.reference.NavigationReference

/**
 * Every user or lifecycle event the cart summary (order recapitulation) screen sends to its view
 * model. Text fields carry the text as typed; the view model validates it.
 */
sealed class CartSummaryIntent : Request {

    /**
     * Holds typed CartSummaryParams, while ViewReady below holds its entry as Any?, so a receiver
     * of ViewReady must check the type itself.
     */
    data class OnViewInitialized(val params: CartSummaryParams) : CartSummaryIntent()

    /** The screen's arguments entry, read when the view is ready. */
    data class ViewReady(val params: Any?) : CartSummaryIntent()

    /**
     * One intent covers both showing and hiding; the visible flag tells them apart.
     */
    data class OnViewVisibilityChanged(val visible: Boolean) : CartSummaryIntent()

    object OnBackClicked : CartSummaryIntent()

    object OnReloadClicked : CartSummaryIntent()

    object OnSubmitOrder : CartSummaryIntent()

    object OnOrderFinishError : CartSummaryIntent()

    object OnLoginClicked : CartSummaryIntent()

    /**
     * A single type for every social login; the SocialLoginType value tells the choices apart.
     */
    data class OnSocialLoginClicked(val socialLoginType: SocialLoginType) : CartSummaryIntent()

    object OnChangeDeliveryAddressClicked : CartSummaryIntent()

    object OnEditDeliveryAddressClicked : CartSummaryIntent()

    object OnChangePaymentClicked : CartSummaryIntent()

    object OnChangeBillingInfoClicked : CartSummaryIntent()

    object OnChangeCityZip : CartSummaryIntent()

    object OnConfirmChangeCityZipClicked : CartSummaryIntent()

    object OnDismissCityZipDialog : CartSummaryIntent()

    data class OnItemClicked(val item: CartItem) : CartSummaryIntent()

    data class OnUrlClicked(val url: String) : CartSummaryIntent()

    data class OnAddInfoClicked(val info: CartAddInfo) : CartSummaryIntent()

    data class OnNavigationClicked(val navigation: NavigationReference) : CartSummaryIntent()

    /** The texts of the cost estimate explanation to show. */
    data class OnCostEstimateInfoClicked(val texts: Any) : CartSummaryIntent()

    /**
     * Carries the new checked state together with the Consent it belongs to.
     */
    data class OnConsentToggle(val checked: Boolean, val consent: Consent) : CartSummaryIntent()

    /**
     * Regulatory consents arrive as their own type with the same fields, so they can be handled
     * apart from ordinary ones.
     */
    data class OnRegulatoryConsentToggle(val checked: Boolean, val consent: Consent) : CartSummaryIntent()

    data class OnAddIsicClicked(val isChecked: Boolean) : CartSummaryIntent()

    /**
     * Carries the UserStudentCard that the ISIC form returned.
     */
    data class OnIsicFormResult(val data: UserStudentCard) : CartSummaryIntent()

    data class OnBillingInfoCheckChanged(val checked: Boolean) : CartSummaryIntent()

    data class OnDeliveryFormCheckChanged(val checked: Boolean) : CartSummaryIntent()

    data class OnNameChanged(val name: String) : CartSummaryIntent()

    data class OnStreetChanged(val street: String) : CartSummaryIntent()

    data class OnCityChanged(val city: String) : CartSummaryIntent()

    data class OnZipChanged(val zip: String) : CartSummaryIntent()

    data class OnEmailChanged(val email: String) : CartSummaryIntent()

    /**
     * A separate type from OnEmailChanged, so the two emails are never mixed up even though both
     * carry a String.
     */
    data class OnContactEmailChanged(val email: String) : CartSummaryIntent()

    data class OnBillingPhoneChanged(val phone: String) : CartSummaryIntent()

    /**
     * The billing phone prefix is sent apart from the number.
     */
    data class OnBillingPhonePrefixChanged(val prefix: String) : CartSummaryIntent()

    data class OnInternalNumberChanged(val number: String) : CartSummaryIntent()

    /** Carries the new value beside the parameter it belongs to. */
    data class OnVatParameterChanged(val value: String, val vatParam: VatParameter) : CartSummaryIntent()

    /**
     * Delivery intents mirror the billing ones under their own types; the delivery form also has
     * firm, phone, prefix and note.
     */
    data class OnDeliveryNameChanged(val name: String) : CartSummaryIntent()

    data class OnDeliveryFirmChanged(val firm: String) : CartSummaryIntent()

    data class OnDeliveryStreetChanged(val street: String) : CartSummaryIntent()

    data class OnDeliveryCityChanged(val city: String) : CartSummaryIntent()

    data class OnDeliveryZipChanged(val zip: String) : CartSummaryIntent()

    data class OnDeliveryPhoneChanged(val phone: String) : CartSummaryIntent()

    data class OnDeliveryPhonePrefixChanged(val prefix: String) : CartSummaryIntent()

    data class OnDeliveryNoteChanged(val note: String) : CartSummaryIntent()

    data class OnOwnerNameChanged(val owner: String) : CartSummaryIntent()

    /**
     * The value field holds the account number text as typed.
     */
    data class OnAccountNumberChanged(val value: String) : CartSummaryIntent()

    data class OnBankCodeChanged(val bankCode: String) : CartSummaryIntent()

    data class OnIbanChanged(val iban: String) : CartSummaryIntent()

    data class OnBicChanged(val bic: String) : CartSummaryIntent()
}
