/*
 * Success side effect wrapping the locker state shown after checkout starts; printed as
 * Success(...).
 */
package app.sideeffect2

import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecState

data class LockerSuccessState(
    val lockerState: FastValroTecState
) : SideEffectMarker {
    override fun toString(): String = "Success(lockerState=$lockerState)"
}
