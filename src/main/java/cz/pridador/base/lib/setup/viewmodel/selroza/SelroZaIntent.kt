/*
 * Requests from the SelroZa screen: initialization carrying the open-app parameters, a dismiss
 * click and a positive button click.
 */
package cz.pridador.base.lib.setup.viewmodel.selroza

import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams

import app.mvi.Request

sealed class SelroZaIntent : Request {
    data class OnViewInitialized(val openAppParams: OpenAppParams) : SelroZaIntent()
    data object OnDismissClicked : SelroZaIntent()
    data object OnPositiveButtonClicked : SelroZaIntent()
}
