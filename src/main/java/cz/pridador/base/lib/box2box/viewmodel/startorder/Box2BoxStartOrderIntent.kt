/*
 * Defines the closed set of requests that the start-order screen sends to its view model. Each
 * case carries at most one payload. Every case with a payload builds equals, hashCode and toString
 * from that single value, so two intents with equal payloads count as equal. The view model relies
 * on this when it drops repeated insurance changes.
 */
package cz.pridador.base.lib.box2box.viewmodel.startorder

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Sealed, so a when over these cases can be exhaustive. It implements Request so instances can
 * travel on the view model's shared intent stream.
 */
internal sealed class Box2BoxStartOrderIntent : Request {

    /**
     * Carries the form the screen was opened with. The view model uses it for the first load and
     * pairs it with every reload.
     */
    internal class OnViewInitialized(
        val form: Form,
    ) : Box2BoxStartOrderIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check rejects every other intent case, even one whose payload would compare
            // equal.
            if (other !is OnViewInitialized) return false

            if (form != other.form) return false

            return true
        }

        override fun hashCode(): Int {
            return form.hashCode()
        }

        override fun toString(): String {
            return "OnViewInitialized(form=$form)"
        }
    }

    /**
     * Carries the action bound to continue. The action handler resolves it, and the view model
     * does not inspect it.
     */
    internal class OnContinueClicked(
        val action: AppAction,
    ) : Box2BoxStartOrderIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnContinueClicked) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "OnContinueClicked(action=$action)"
        }
    }

    /**
     * Has no payload, so one instance serves every reload and equality is identity.
     */
    internal object OnReloadClicked : Box2BoxStartOrderIntent()

    /**
     * Holds the insurance choice as raw text. Intents with equal text are equal, and the view
     * model uses that when it drops repeats before reloading the form.
     */
    internal class OnInsuranceChanged(
        val value: String,
    ) : Box2BoxStartOrderIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnInsuranceChanged) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "OnInsuranceChanged(value=$value)"
        }
    }

    /**
     * The value is true for expanding the insurance section and false for collapsing it.
     */
    internal class OnInsuranceExpandChanged(
        val value: Boolean,
    ) : Box2BoxStartOrderIntent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnInsuranceExpandChanged) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "OnInsuranceExpandChanged(value=$value)"
        }
    }

    internal class OnNavigationClicked(
        val navigationReference: NavigationReference,
    ) : Box2BoxStartOrderIntent() {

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
