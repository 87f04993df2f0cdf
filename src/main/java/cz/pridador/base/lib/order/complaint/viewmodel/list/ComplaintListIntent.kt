/*
 * Defines every request the complaint list screen can send as a closed set of types under Request.
 * Intents that carry a value are classes with one property and hand-written equals, hashCode and
 * toString over just that property. As a result, two instances with equal values compare equal and
 * print their value. Intents with no payload are objects, each a single shared instance compared
 * by identity.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.list

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Because the class is sealed and all its subtypes are declared here, a when over
 * ComplaintListIntent can be exhaustive without an else branch.
 */
sealed class ComplaintListIntent : Request {

    /**
     * This is the only intent whose payload may be null.
     */
    class OnViewInitialized(
        val form: Form?
    ) : ComplaintListIntent() {

        /**
         * The identity check returns early. The is check rejects every other intent type, so a
         * different subtype holding an equal payload is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnViewInitialized) return false

            if (form != other.form) return false

            return true
        }

        override fun hashCode(): Int {
            // A null form hashes to 0, which stays consistent with equals treating two null forms
            // as equal.
            return form?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnViewInitialized(form=$form)"
        }
    }

    /**
     * Intents without a payload are singletons, so a check against the object itself matches every
     * occurrence.
     */
    object OnRegisterClicked : ComplaintListIntent()

    object OnLoginClicked : ComplaintListIntent()

    object OnToolbarArrowClicked : ComplaintListIntent()

    class OnSearchChanged(
        val searchTerm: String
    ) : ComplaintListIntent() {

        /**
         * Compares terms with String equality, which is case-sensitive, so terms that differ only
         * in case make separate intents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSearchChanged) return false

            if (searchTerm != other.searchTerm) return false

            return true
        }

        override fun hashCode(): Int {
            return searchTerm.hashCode()
        }

        override fun toString(): String {
            return "OnSearchChanged(searchTerm=$searchTerm)"
        }
    }

    class OnSearchFocusChanged(
        val isFocused: Boolean
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSearchFocusChanged) return false

            if (isFocused != other.isFocused) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hashCode gives 1231 for true and 1237 for false, so the only two possible
            // instances hash differently.
            return isFocused.hashCode()
        }

        override fun toString(): String {
            return "OnSearchFocusChanged(isFocused=$isFocused)"
        }
    }

    /**
     * OnActionClicked, OnOpenComplaintClicked, OnCreateNewClicked and OnPurchasedProductClicked
     * all carry an AppAction. Because each equals checks its own class, the same action a wrapped
     * as OnActionClicked(a) and as OnCreateNewClicked(a) is not equal.
     */
    class OnActionClicked(
        val appAction: AppAction
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnActionClicked) return false

            if (appAction != other.appAction) return false

            return true
        }

        override fun hashCode(): Int {
            return appAction.hashCode()
        }

        override fun toString(): String {
            return "OnActionClicked(appAction=$appAction)"
        }
    }

    class OnNavigationClicked(
        val navigationReference: NavigationReference
    ) : ComplaintListIntent() {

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

    /**
     * Two instances are equal exactly when their Boolean values match, so there are only two
     * distinct values of this intent.
     */
    class OnHideCancelledChanged(
        val value: Boolean
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHideCancelledChanged) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "OnHideCancelledChanged(value=$value)"
        }
    }

    /**
     * The name string is its whole identity: two appearances carrying the same name compare equal
     * and hash alike.
     */
    class OnActiveComplaintAppeared(
        val complaintName: String
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnActiveComplaintAppeared) return false

            if (complaintName != other.complaintName) return false

            return true
        }

        override fun hashCode(): Int {
            return complaintName.hashCode()
        }

        override fun toString(): String {
            return "OnActiveComplaintAppeared(complaintName=$complaintName)"
        }
    }

    class OnOpenComplaintClicked(
        val appAction: AppAction
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOpenComplaintClicked) return false

            if (appAction != other.appAction) return false

            return true
        }

        override fun hashCode(): Int {
            return appAction.hashCode()
        }

        override fun toString(): String {
            return "OnOpenComplaintClicked(appAction=$appAction)"
        }
    }

    class OnCreateNewClicked(
        val appAction: AppAction
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCreateNewClicked) return false

            if (appAction != other.appAction) return false

            return true
        }

        override fun hashCode(): Int {
            return appAction.hashCode()
        }

        override fun toString(): String {
            return "OnCreateNewClicked(appAction=$appAction)"
        }
    }

    /**
     * This is the only intent carrying an AcceptMethod, and its equality and hash depend entirely
     * on AcceptMethod's own.
     */
    class OnReservationClicked(
        val acceptMethod: AcceptMethod
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnReservationClicked) return false

            if (acceptMethod != other.acceptMethod) return false

            return true
        }

        override fun hashCode(): Int {
            return acceptMethod.hashCode()
        }

        override fun toString(): String {
            return "OnReservationClicked(acceptMethod=$acceptMethod)"
        }
    }

    class OnPurchasedProductClicked(
        val appAction: AppAction
    ) : ComplaintListIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPurchasedProductClicked) return false

            if (appAction != other.appAction) return false

            return true
        }

        override fun hashCode(): Int {
            return appAction.hashCode()
        }

        override fun toString(): String {
            return "OnPurchasedProductClicked(appAction=$appAction)"
        }
    }

    /**
     * These are two separate reload objects, so a handler can tell the two reload requests apart
     * by identity alone.
     */
    object OnReloadSearchClicked : ComplaintListIntent()
    object OnReloadComplaintsClicked : ComplaintListIntent()

    /**
     * Carries no data, so repeated occurrences cannot be told apart from each other.
     */
    object OnBottomReached : ComplaintListIntent()
}
