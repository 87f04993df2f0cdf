/*
 * Function object that forwards each AppAction as an OnRecipientActionClicked intent to
 * Box2BoxSummaryViewModel, so it can serve as a plain callback.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class RecipientActionClickHandler(
    val viewModel: Box2BoxSummaryViewModel,
) : (AppAction) -> Unit {

    override fun invoke(action: AppAction) {
        viewModel.onIntent(Box2BoxSummaryIntent.OnRecipientActionClicked(action))
    }
}
