/*
 * Defines the requests of the lower box info sheet: initialization with its params, and the sheet
 * being closed.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox

import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import app.mvi.Request

internal sealed class LowerBoxInfoIntent : Request {
    data class OnViewInitialized(val params: LowerBoxInfoParams) : LowerBoxInfoIntent()
    object OnSheetClosed : LowerBoxInfoIntent()
}
