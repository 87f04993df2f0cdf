/*
 * Request type for the CyleFen view model; its only case carries the loaded form.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.cylefen

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class CyleFenIntent : Request {
    data class OnViewLoaded(val form: Form) : CyleFenIntent()
}
