/*
 * Lists the three requests of the anonymous order hash dialog: initialization with the data that a
 * later confirm uses, then dismiss and confirm.
 */
package cz.pridador.base.lib.order.viewmodel.gethash

import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import app.mvi.Request

internal sealed class AnonymousOrderGetHashIntent : Request {
    data class OnViewInitialized(val data: AnonymousOrderHashData) : AnonymousOrderGetHashIntent()
    object OnDismissClicked : AnonymousOrderGetHashIntent()
    object OnConfirmClicked : AnonymousOrderGetHashIntent()
}
