/*
 * Defines the requests, all app.mvi.Request subtypes, for recipient name, phone prefix and phone
 * edits, reload, the initial form, picking a recipient and continuing.
 */
package cz.pridador.base.lib.box2box.viewmodel.recipient

import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class Box2BoxRecipientIntent : Request {
    data class OnNameChanged(val name: String) : Box2BoxRecipientIntent()
    data class OnPhonePrefixChanged(val phonePrefix: String) : Box2BoxRecipientIntent()
    data class OnPhoneChanged(val phone: String) : Box2BoxRecipientIntent()
    /**
     * OnReloadClicked and OnContinueClicked carry no data, so each is one shared object instance.
     * The data class intents compare equal whenever their fields match.
     */
    object OnReloadClicked : Box2BoxRecipientIntent()
    data class OnViewInitialized(val form: Form) : Box2BoxRecipientIntent()
    data class OnRecipientClicked(val recipient: Box2BoxRecipient) : Box2BoxRecipientIntent()
    object OnContinueClicked : Box2BoxRecipientIntent()
}
