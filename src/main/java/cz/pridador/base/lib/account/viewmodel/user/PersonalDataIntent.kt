/*
 * Sealed set of Request values for the personal data screen. Events without data are singleton
 * objects, matched by identity; events with a payload are data classes, so two intents with equal
 * payloads compare equal. Because the hierarchy is sealed, a `when` over it can cover every case.
 * A view model can also split the request flow by type with filterIsInstance, as TermsViewModel
 * does with its own intents.
 */
package cz.pridador.base.lib.account.viewmodel.user

import app.mvi.Request
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import navigation.reference.NavigationReference

/**
 * Every user or lifecycle event the personal data screen sends to its view model. Each changed
 * field carries the text as typed; validation happens in the view model.
 */
sealed class PersonalDataIntent : Request {

    /**
     * A separate type from OnViewInitialized, so a handler filtering for one of the two never
     * receives the other.
     */
    object OnViewInit : PersonalDataIntent()

    object OnViewInitialized : PersonalDataIntent()

    object OnReloadClicked : PersonalDataIntent()

    object OnToolbarArrowClicked : PersonalDataIntent()

    object OnBackClick : PersonalDataIntent()

    /**
     * OnSaveClick and OnSaveClicked are distinct types; each needs its own handling.
     */
    object OnSaveClick : PersonalDataIntent()

    object OnSaveClicked : PersonalDataIntent()

    object OnSheetClosed : PersonalDataIntent()

    object OnDeliveryAddressListClicked : PersonalDataIntent()

    object OnChangeByReferentClicked : PersonalDataIntent()

    object OnStudentCardChangeClicked : PersonalDataIntent()

    /** Null redirect params return to this screen after logging in. */
    data class OnLoginClicked(val redirectParams: RedirectParams?) : PersonalDataIntent()

    data class OnRegisterClicked(val redirectParams: RedirectParams?) : PersonalDataIntent()

    /**
     * redirectParams defaults to null, so callers may leave it out; equality compares both the
     * reference and the params.
     */
    data class OnNavigationClicked(
        val reference: NavigationReference,
        val redirectParams: RedirectParams? = null,
    ) : PersonalDataIntent()

    /**
     * Carries a whole UserStudentCard object rather than typed text.
     */
    data class OnStudentCardChanged(val card: UserStudentCard) : PersonalDataIntent()

    /**
     * Carries a FormFieldValue, unlike the plain String payloads of the field intents below.
     */
    data class OnVatParamChanged(val value: FormFieldValue) : PersonalDataIntent()

    data class OnNameChanged(val name: String) : PersonalDataIntent()

    data class OnFirstNameChanged(val firstName: String) : PersonalDataIntent()

    data class OnLastNameChanged(val lastName: String) : PersonalDataIntent()

    data class OnEmailChanged(val email: String) : PersonalDataIntent()

    data class OnPhoneChanged(val phone: String) : PersonalDataIntent()

    /**
     * The phone prefix arrives apart from the number, so each can change without the other.
     */
    data class OnPhonePrefixChanged(val prefix: String) : PersonalDataIntent()

    data class OnStreetChanged(val street: String) : PersonalDataIntent()

    data class OnCityChanged(val city: String) : PersonalDataIntent()

    data class OnZipChanged(val zip: String) : PersonalDataIntent()

    /**
     * A different type from OnZipChanged, even though both carry a String.
     */
    data class OnZipCodeChanged(val zipCode: String) : PersonalDataIntent()

    data class OnCountryChanged(val country: String) : PersonalDataIntent()

    data class OnCompanyNameChanged(val companyName: String) : PersonalDataIntent()

    data class OnCompanyIdChanged(val companyId: String) : PersonalDataIntent()

    data class OnVatIdChanged(val vatId: String) : PersonalDataIntent()

    data class OnBirthDateChanged(val birthDate: String) : PersonalDataIntent()

    data class OnGenderChanged(val gender: String) : PersonalDataIntent()

    data class OnInternalOrderNumberChanged(val internalOrderNumber: String) : PersonalDataIntent()

    /**
     * Each bank field (owner, number, code, IBAN, BIC) is sent on its own as it is typed.
     */
    data class OnBankAccountOwnerChanged(val owner: String) : PersonalDataIntent()

    data class OnBankAccountNumberChanged(val accountNumber: String) : PersonalDataIntent()

    data class OnBankAccountCodeChanged(val bankCode: String) : PersonalDataIntent()

    data class OnIbanChanged(val iban: String) : PersonalDataIntent()

    data class OnBicChanged(val bic: String) : PersonalDataIntent()
}
