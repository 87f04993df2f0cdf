/*
 * Defines the closed set of Request values for user verification. Only OnViewInitialized carries
 * data (the params); the others are singletons, so a when over this sealed class can be exhaustive
 * without an else branch.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.userverification

import app.mvi.Request
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams

internal sealed class UserVerificationIntent : Request {
    data class OnViewInitialized(val params: UserVerificationParams) : UserVerificationIntent()

    object OnBankIdSuccess : UserVerificationIntent()

    object OnBankIdFailed : UserVerificationIntent()

    object OnAnimationFinished : UserVerificationIntent()

    object OnAfterViewResumed : UserVerificationIntent()

    object OnDismissClicked : UserVerificationIntent()
}
