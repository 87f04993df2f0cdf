/*
 * Every name edit on the summary screen goes straight to its view model as an OnNameChanged
 * intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

class SummaryNameChangeHandler(val viewModel: Box2BoxSummaryViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.dispatch(Box2BoxSummaryIntent.OnNameChanged(p1))
    }
}
