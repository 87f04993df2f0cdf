package b2b.confirm.flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems

/**
 * View state of B2bConfirmOrderViewModel: the orders to confirm, empty until they are loaded. The
 * confirm sheet (app.ui.compose6.confirmOrderRoute) maps [content] from the state flow, and the
 * submit mapping (IntentMappingCollector 28) reads the loaded items from it, skipping a submit
 * while nothing is loaded. The view model starts it with no arguments.
 */
data class B2bConfirmOrderState(
    val content: DataHolder<ConfirmOrderItems> = PrilaNorEmpty,
) : Response
