/*
 * Lists the showroom picker's intents: view start, a showroom tap carrying its AppAction, and
 * dismissal.
 */
package cz.pridador.base.lib.product.detail.viewmodel.showroom

import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

internal sealed class PickShowroomIntent : Request {

    data object OnViewInitialized : PickShowroomIntent()

    data class OnShowroomClicked(
        val branch: AppAction
    ) : PickShowroomIntent()

    data object OnDismissClicked : PickShowroomIntent()
}
