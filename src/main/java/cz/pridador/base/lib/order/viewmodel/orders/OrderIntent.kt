/*
 * Defines the closed set of intents, each a Request, that the orders view model reacts to.
 * Parameterless cases are data objects, so each has one shared instance and a toString that prints
 * its name. Cases carrying one value are either data classes or plain classes with hand-written
 * equals, hashCode and toString, and these compare only that value. Two separately built intents
 * with the same payload therefore compare equal, which matters to any code that deduplicates or
 * keys on intents. Because the hierarchy is sealed, a when over OrderIntent can be exhaustive.
 */
package cz.pridador.base.lib.order.viewmodel.orders

import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request
import navigation.reference.NavigationReference
import app.permission.DangerousPermission

public sealed class OrderIntent : Request {
    /**
     * Equality checks the runtime type before the action, so an OnActionClicked never equals an
     * OnDocumentClicked holding the same action.
     */
    public class OnActionClicked(public val action: AppAction) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnActionClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash uses only the action, matching equals, so equal intents always produce
            // equal hashes.
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnActionClicked(action=$action)"
        }
    }

    /**
     * Has the same single-action value semantics as OnActionClicked but is its own type, so a when
     * can route this click separately.
     */
    public class OnCourierTrackingClicked(public val action: AppAction) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCourierTrackingClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnCourierTrackingClicked(action=$action)"
        }
    }

    public class OnDocumentClicked(public val action: AppAction) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDocumentClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnDocumentClicked(action=$action)"
        }
    }

    /**
     * Wraps the new toggle state, so OnHideCancelledChanged(true) equals another
     * OnHideCancelledChanged(true) but not one holding false.
     */
    public class OnHideCancelledChanged(public val value: Boolean) : OrderIntent() {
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
     * redirectParams may be null, and then equality holds only against another OnLoginClicked that
     * also carries null.
     */
    public class OnLoginClicked(public val redirectParams: RedirectParams?) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoginClicked) return false

            if (redirectParams != other.redirectParams) return false

            return true
        }

        override fun hashCode(): Int {
            // For a null redirectParams this resolves to Kotlin's nullable hashCode extension,
            // which returns 0 instead of throwing.
            return redirectParams.hashCode()
        }

        override fun toString(): String {
            return "OnLoginClicked(redirectParams=$redirectParams)"
        }
    }

    public class OnMapActionClicked(public val action: AppAction) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMapActionClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnMapActionClicked(action=$action)"
        }
    }

    /**
     * Equality delegates to NavigationReference's own equals, so it is exactly as strict as that
     * type's comparison.
     */
    public class OnNavigationClicked(public val navigationReference: NavigationReference) : OrderIntent() {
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
     * Generated equals, hashCode, toString and copy use both fields, so the same orderId with
     * partNumber null and with "A" are two distinct intents.
     */
    public data class OnOrderItemAppeared(public val orderId: kotlin.String, public val partNumber: kotlin.String?) : OrderIntent()

    /**
     * A data object is one shared instance, so every scroll-to-bottom event is equal to every
     * other.
     */
    public data object OnOrdersToBottomScrolled : OrderIntent()

    /**
     * Compares only the requested DangerousPermission, so repeated requests for the same
     * permission are equal intents.
     */
    public class OnPermissionAsked(public val permission: DangerousPermission) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPermissionAsked) return false

            if (permission != other.permission) return false

            return true
        }

        override fun hashCode(): Int {
            return permission.hashCode()
        }

        override fun toString(): String {
            return "OnPermissionAsked(permission=$permission)"
        }
    }

    public data object OnPurchasedGoodsToBottomScrolled : OrderIntent()

    public class OnQrPaymentClicked(public val action: AppAction) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnQrPaymentClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnQrPaymentClicked(action=$action)"
        }
    }

    /**
     * This is a separate singleton from OnReloadInvoked, so handlers can react to the two
     * differently.
     */
    public data object OnRefreshInvoked : OrderIntent()

    /**
     * Mirrors OnLoginClicked, including null-tolerant equality and a hash of 0 when redirectParams
     * is null.
     */
    public class OnRegisterClicked(public val redirectParams: RedirectParams?) : OrderIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRegisterClicked) return false

            if (redirectParams != other.redirectParams) return false

            return true
        }

        override fun hashCode(): Int {
            return redirectParams.hashCode()
        }

        override fun toString(): String {
            return "OnRegisterClicked(redirectParams=$redirectParams)"
        }
    }

    public data object OnReloadInvoked : OrderIntent()

    /**
     * OnSearchCanceledCollector emits this together with the view model's current search state
     * value.
     */
    public data object OnSearchCanceled : OrderIntent()

    /**
     * OnSearchedTextSelector casts the pair's first element to this type to read text, so only
     * pairs carrying OnSearched may reach that selector.
     */
    public data class OnSearched(public val text: kotlin.String) : OrderIntent()

    /**
     * Equality follows orderType, so two switches to the same OrderType compare equal.
     */
    public data class OnSwitchOrderItemsInvoked(public val orderType: OrderType) : OrderIntent()

    public data object OnViewInitialized : OrderIntent()
}
