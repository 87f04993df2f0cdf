/*
 * Forwards a clicked AppAction to the view model, wrapped in the reward-clicked intent, so the
 * view model decides what that action does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.vision.code128.ui.compose

import cz.pridador.base.lib.vision.code128.viewmodel.Code128Intent
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.BaseViewModel

internal class Code128ScreenComposeCode128ScreenClosure3x1x2x5(private val viewModel: BaseViewModel<*>) : Function1<AppAction, Unit> {
    override fun invoke(it: AppAction) {
        viewModel.onIntent(Code128Intent.OnRewardClicked(it))
    }
}
