/*
 * State function that copies the state, keeping its data, with a GoBackCommand side effect.
 */
package app.billinginfo

import cz.pridador.base.utils.navigation.command.GoBackCommand

object ModifierGoBack : (BillingInfoViewState) -> BillingInfoViewState {
    override fun invoke(state: BillingInfoViewState): BillingInfoViewState =
        state.copy(sideEffect = GoBackCommand())
}
