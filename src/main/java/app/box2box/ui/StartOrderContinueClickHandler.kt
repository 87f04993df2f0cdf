/*
 * Wraps the start-order view model as a plain (AppAction) -> Unit callback, so each invocation
 * sends the action to onIntent inside an OnContinueClicked intent. It holds no state besides the
 * view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class StartOrderContinueClickHandler(private val viewModel: Box2BoxStartOrderViewModel) : (AppAction) -> Unit {
    override fun invoke(action: AppAction) {
        viewModel.onIntent(Box2BoxStartOrderIntent.OnContinueClicked(action))
    }
}
