package cz.pridador.base.lib.vision.code128.viewmodel.reward

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Sealed, so a `when` over these intents without an else branch must list all four cases, and
 * adding a case breaks every such exhaustive `when`.
 */
sealed interface Code128RewardIntent {

    /**
     * User tapped a button carrying the given [action].
     */
    data class OnActionClicked(val action: AppAction) : Code128RewardIntent

    /**
     * User asked to retry.
     */
    object OnRetryClicked : Code128RewardIntent

    /**
     * The screen was initialised with the given [form].
     */
    data class OnViewInitialized(val form: Form) : Code128RewardIntent

    /**
     * User dismissed the screen content.
     */
    object OnDismissed : Code128RewardIntent
}
