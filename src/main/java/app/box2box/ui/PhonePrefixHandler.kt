/*
 * Adapts the summary view model to a (String) -> Unit callback: each call sends the string
 * unchanged as an OnPhonePrefixChanged intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

/**
 * Phone prefix change handler.
 */
public class PhonePrefixHandler : Function1<String, Unit> {
    public val viewModel: Box2BoxSummaryViewModel

    public constructor(viewModel: Box2BoxSummaryViewModel) {
        this.viewModel = viewModel
    }

    public override fun invoke(it: String) {
        viewModel.onIntent(Box2BoxSummaryIntent.OnPhonePrefixChanged(it))
    }
}
