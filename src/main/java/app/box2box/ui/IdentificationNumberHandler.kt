/*
 * Adapts the summary view model to a (String) -> Unit callback: each call sends the string
 * unchanged as an OnIdentificationNumberChanged intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

/**
 * Identification number change handler.
 */
public class IdentificationNumberHandler : Function1<String, Unit> {
    public val viewModel: Box2BoxSummaryViewModel

    public constructor(viewModel: Box2BoxSummaryViewModel) {
        this.viewModel = viewModel
    }

    public override fun invoke(it: String) {
        viewModel.onIntent(Box2BoxSummaryIntent.OnIdentificationNumberChanged(it))
    }
}
