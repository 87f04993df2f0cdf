/*
 * Builds a state update that opens an informational popup with the shared default title and the
 * given formatted text as its message; invoke returns a copy of the ModifierState with that popup
 * as its command.
 */
package app.checkout.intents

import app.catalog.placeholder.CatalogPlaceholder
import app.strings.UiConstants
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

class TextInfoBririNo(
    val presenter: CatalogPlaceholder,
    val formattedText: TextToBeFormatted
) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        val modifierState = obj as ModifierState
        return modifierState.copy(command = InfoPopupCommand(InfoPopupParams.Close(UiConstants.defaultInfoTitle, InfoPopupParams.MessageType.TypeTextToBeFormatted(formattedText), InfoPopupParams.PopupStyle.Info)))
    }
}
