package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel

/**
 * Each phone text change is forwarded as-is to the recipient view model as an OnPhoneChanged
 * intent, with no validation or trimming.
 */
class RecipientPhoneChangeHandler(val viewModel: RecipientViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.dispatch(Box2BoxRecipientIntent.OnPhoneChanged(value))
    }
}
