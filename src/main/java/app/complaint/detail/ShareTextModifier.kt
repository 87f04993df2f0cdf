/*
 * Returns a copy of the given ComplaintDetailViewState whose sideEffect becomes a ShareCommand
 * carrying the stored LocalizedText, keeping all other fields.
 */
package app.complaint.detail

import cz.pridador.base.utils.navigation.command.ShareCommand
import app.resource.LocalizedText

class ShareTextModifier(
    val text: LocalizedText
) : Function1<Any?, Any?> {

    override operator fun invoke( state: Any? ) : Any? {
                return (state as ComplaintDetailViewState).copy( sideEffect = ShareCommand( ShareCommand.Params.Text( text )  ) )
    }
}
