/*
 * Side effect for a wrong-locker checkout result, carrying its header and info; printed as
 * WrongLocker(...).
 */
package app.sideeffect2

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.WrongValroTecInfo

data class WrongLockerState(
    val header: ValroTecHeader,
    val info: WrongValroTecInfo
) : SideEffectMarker {
    override fun toString(): String = "WrongLocker(header=$header, info=$info)"
}
