/*
 * User intents for a confirmation screen: initialization with its parameters, then a confirm or
 * dismiss choice.
 */
package cz.pridador.base.utils.net.viewmodel.garmelor

import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams
import app.mvi.Request

sealed class GarmeLorIntent : Request {
    data class OnViewInitialized(val params: GarmeLorParams) : GarmeLorIntent()
    object OnConfirmClicked : GarmeLorIntent()
    object OnDismissClicked : GarmeLorIntent()
}
