/*
 * Defines every request the summary screen can send to its view model: initialization, button
 * taps, and one change intent per recipient field. Cases with a payload hold exactly one value and
 * derive equals, hashCode and toString from it alone. Equal values therefore make equal intents,
 * and the printed form shows the value as entered. Cases without data are objects: one shared
 * instance each, compared by identity.
 */
package cz.pridador.base.lib.box2box.viewmodel.summary

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Sealed, so a when over these cases can be exhaustive. Implementing Request lets instances go on
 * the view model's intent stream.
 */
internal sealed class Box2BoxSummaryIntent : Request {

    /**
     * Carries the form the summary screen was opened with.
     */
    internal class OnViewInitialized(
        val form: Form,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check makes any other case unequal, including the start-order intent of the
            // same name, because it belongs to a different sealed class.
            if (other !is OnViewInitialized) return false

            if (form != other.form) return false

            return true
        }

        /**
         * Uses only the form, which matches equals, so equal intents always hash alike.
         */
        override fun hashCode(): Int {
            return form.hashCode()
        }

        override fun toString(): String {
            return "OnViewInitialized(form=$form)"
        }
    }

    /**
     * Carries the action tied to a recipient entry. In contrast, OnContinueClicked carries no
     * action at all.
     */
    internal class OnRecipientActionClicked(
        val action: AppAction,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRecipientActionClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnRecipientActionClicked(action=$action)"
        }
    }

    /**
     * Carries no data, so a handler cannot take anything for continuing from the intent itself.
     */
    internal object OnContinueClicked : Box2BoxSummaryIntent()

    /**
     * A single shared instance, so every reload intent is equal to every other.
     */
    internal object OnReloadClicked : Box2BoxSummaryIntent()

    /**
     * A toggle request with no target state. This differs from the start-order screen, whose
     * expand intent carries true or false.
     */
    internal object OnFormExpandClicked : Box2BoxSummaryIntent()

    /**
     * Has no payload, like the other object cases.
     */
    internal object OnBackClicked : Box2BoxSummaryIntent()

    /**
     * Holds the name exactly as typed. Nothing here trims or checks it, so empty text is a valid
     * payload.
     */
    internal class OnNameChanged(
        val name: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNameChanged) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "OnNameChanged(name=$name)"
        }
    }

    /**
     * Street text is passed through unchanged.
     */
    internal class OnStreetChanged(
        val street: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnStreetChanged) return false

            if (street != other.street) return false

            return true
        }

        override fun hashCode(): Int {
            return street.hashCode()
        }

        override fun toString(): String {
            return "OnStreetChanged(street=$street)"
        }
    }

    /**
     * City text is passed through unchanged.
     */
    internal class OnCityChanged(
        val city: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCityChanged) return false

            if (city != other.city) return false

            return true
        }

        override fun hashCode(): Int {
            return city.hashCode()
        }

        override fun toString(): String {
            return "OnCityChanged(city=$city)"
        }
    }

    /**
     * The zip is text, not a number, so leading zeros and inner spaces survive.
     */
    internal class OnZipChanged(
        val zip: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnZipChanged) return false

            if (zip != other.zip) return false

            return true
        }

        override fun hashCode(): Int {
            return zip.hashCode()
        }

        override fun toString(): String {
            return "OnZipChanged(zip=$zip)"
        }
    }

    /**
     * The prefix has its own intent, separate from the number, so either part can change without
     * the other.
     */
    internal class OnPhonePrefixChanged(
        val phonePrefix: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPhonePrefixChanged) return false

            if (phonePrefix != other.phonePrefix) return false

            return true
        }

        override fun hashCode(): Int {
            return phonePrefix.hashCode()
        }

        override fun toString(): String {
            return "OnPhonePrefixChanged(phonePrefix=$phonePrefix)"
        }
    }

    /**
     * Holds only the number part, without the prefix from OnPhonePrefixChanged.
     */
    internal class OnPhoneChanged(
        val phone: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPhoneChanged) return false

            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): Int {
            return phone.hashCode()
        }

        override fun toString(): String {
            return "OnPhoneChanged(phone=$phone)"
        }
    }

    /**
     * Holds the address as typed; no format check happens here.
     */
    internal class OnEmailChanged(
        val email: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnEmailChanged) return false

            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        /**
         * Prints the full address, like every other field value in these toString methods.
         */
        override fun toString(): String {
            return "OnEmailChanged(email=$email)"
        }
    }

    /**
     * Identification number as raw text, including any leading zeros.
     */
    internal class OnIdentificationNumberChanged(
        val identificationNumber: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnIdentificationNumberChanged) return false

            if (identificationNumber != other.identificationNumber) return false

            return true
        }

        override fun hashCode(): Int {
            return identificationNumber.hashCode()
        }

        override fun toString(): String {
            return "OnIdentificationNumberChanged(identificationNumber=$identificationNumber)"
        }
    }

    /**
     * The VAT number has its own intent, separate from the identification number.
     */
    internal class OnVatIdentificationNumberChanged(
        val vatIdentificationNumber: String,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnVatIdentificationNumberChanged) return false

            if (vatIdentificationNumber != other.vatIdentificationNumber) return false

            return true
        }

        override fun hashCode(): Int {
            return vatIdentificationNumber.hashCode()
        }

        override fun toString(): String {
            return "OnVatIdentificationNumberChanged(vatIdentificationNumber=$vatIdentificationNumber)"
        }
    }

    /**
     * Wraps a navigation reference, as the start-order screen does, but as a separate summary
     * case.
     */
    internal class OnNavigationClicked(
        val navigationReference: NavigationReference,
    ) : Box2BoxSummaryIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigationClicked) return false

            if (navigationReference != other.navigationReference) return false

            return true
        }

        override fun hashCode(): Int {
            return navigationReference.hashCode()
        }

        override fun toString(): String {
            return "OnNavigationClicked(navigationReference=$navigationReference)"
        }
    }
}
