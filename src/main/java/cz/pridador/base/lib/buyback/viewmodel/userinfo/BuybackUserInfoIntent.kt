/*
 * Defines the closed set of requests the buyback user info screen can send. Field-edit intents
 * carry the new raw text, which the view model copies straight into view state; several of them
 * also trigger a refresh of company info.
 */
package cz.pridador.base.lib.buyback.viewmodel.userinfo

import cz.pridador.base.utils.form.model.data.Form
import navigation.reference.NavigationReference
import app.mvi.Request

sealed class BuybackUserInfoIntent : Request {

    data class OnViewInitialized(val form: Form) : BuybackUserInfoIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : BuybackUserInfoIntent()

    data class OnNameChanged(val name: String) : BuybackUserInfoIntent()

    data class OnEmailChanged(val email: String) : BuybackUserInfoIntent()

    data class OnPhoneChanged(val phone: String) : BuybackUserInfoIntent()

    data class OnPhonePrefixChanged(val phonePrefix: String) : BuybackUserInfoIntent()

    object OnReloadClicked : BuybackUserInfoIntent()

    /**
     * isExpanded is stored as isCompanyInfoExpanded and also triggers the company info use case.
     */
    data class OnCompanyInfoToggle(val isExpanded: Boolean) : BuybackUserInfoIntent()

    data class OnIdentificationNumberChanged(val value: String) : BuybackUserInfoIntent()

    data class OnTaxIdentificationNumberChanged(val value: String) : BuybackUserInfoIntent()

    data class OnVatPayerChanged(val value: String) : BuybackUserInfoIntent()

    object OnContinueClicked : BuybackUserInfoIntent()

    object OnBackClicked : BuybackUserInfoIntent()
}
