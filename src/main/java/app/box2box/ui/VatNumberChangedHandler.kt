/*
 * Forwards each edited VAT identification number text unchanged to Box2BoxSummaryViewModel as an
 * OnVatIdentificationNumberChanged intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

class VatNumberChangedHandler(
    val viewModel: Box2BoxSummaryViewModel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onIntent(Box2BoxSummaryIntent.OnVatIdentificationNumberChanged(text))
    }
}
