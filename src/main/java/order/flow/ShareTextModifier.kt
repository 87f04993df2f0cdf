/*
 * State modifier that returns a copy of OrderDetailViewState with a text ShareCommand as its side
 * effect.
 */
package order.flow

import cz.pridador.base.utils.navigation.command.ShareCommand
import app.resource.LocalizedText

class ShareTextModifier(private val text: LocalizedText) : (Any?) -> Any? {

    /**
     * Initiates sharing of the text.
     */
    override fun invoke(state: Any?): Any? =
        (state as OrderDetailViewState).copy(sideEffect = ShareCommand(ShareCommand.Params.Text(text)))
}
