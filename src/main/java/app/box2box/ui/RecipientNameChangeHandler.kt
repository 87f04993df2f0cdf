/*
 * Passes every recipient name edit, unchanged, to the recipient view model as an OnNameChanged
 * intent.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel

class RecipientNameChangeHandler(val viewModel: RecipientViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.dispatch(Box2BoxRecipientIntent.OnNameChanged(p1))
    }
}
