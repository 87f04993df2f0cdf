/*
 * Turns a fee's cost-estimate texts into a state update that opens an informational popup: invoke
 * takes the current ModifierState and returns a copy whose command carries that popup.
 */
package app.checkout.intents

import app.catalog.placeholder.CatalogPlaceholder
import app.resource.LocalizedText
import app.strings.UiConstants
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand

class CostEstimateInfoBririNo(
    val presenter: CatalogPlaceholder,
    val feeInfoTexts: CostEstimateInfoTexts
) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        val modifierState = obj as ModifierState
        val feeDescriptionTitle = feeInfoTexts.feeDescriptionTitle
        // A null fee title falls back to UiConstants.defaultInfoTitle, so the popup always gets a
        // title even when only the description is present.
        val title: LocalizedText = if (feeDescriptionTitle != null) LocalizedText.fromString(feeDescriptionTitle) else UiConstants.defaultInfoTitle
        return modifierState.copy(command = InfoPopupCommand(InfoPopupParams.Close(title, InfoPopupParams.MessageType.TypeStringResource(LocalizedText.fromString(feeInfoTexts.feeDescription ?: "")), InfoPopupParams.PopupStyle.Info)))
    }
}
