/*
 * Success variant of ModeState holding the loaded manuals state, printed as Success(data=…).
 */
package app.manuals

import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState

data class ManualsSuccess(val data: CommodityManualsState) : ModeState() {
    override fun toString(): String = "Success(data=$data)"
}
