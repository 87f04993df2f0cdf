/*
 * Each street text change is forwarded as-is to the summary view model as an OnStreetChanged
 * intent, with no validation or trimming.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

class SummaryStreetChangeHandler(val viewModel: Box2BoxSummaryViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.dispatch(Box2BoxSummaryIntent.OnStreetChanged(value))
    }
}
