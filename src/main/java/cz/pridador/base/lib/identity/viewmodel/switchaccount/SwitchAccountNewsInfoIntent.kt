package cz.pridador.base.lib.identity.viewmodel.switchaccount

import mvi.Intent

/**
 * Intents of the switch account news info screen.
 */
sealed class SwitchAccountNewsInfoIntent : Intent {

    /**
     * View has been initialized.
     */
    object OnViewInitialized : SwitchAccountNewsInfoIntent()

    /**
     * On Add Account Click.
     */
    object OnAddAccountClicked : SwitchAccountNewsInfoIntent()
}
