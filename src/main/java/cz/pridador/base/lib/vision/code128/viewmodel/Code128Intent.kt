/*
 * MVI intents for reloading, initializing the view with a code, and handling a reward click's
 * action.
 */
package cz.pridador.base.lib.vision.code128.viewmodel

import cz.pridador.base.utils.action.model.data.AppAction
import mvi.Intent

internal interface Code128Intent {
    object OnReload : Intent
    data class OnViewInitialized(val code: String) : Intent
    data class OnRewardClicked(val action: AppAction) : Intent
}
