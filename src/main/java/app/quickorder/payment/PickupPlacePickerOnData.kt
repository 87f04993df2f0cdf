package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlacePickerState

/**
 * Event carrying a loaded picker state; equality and hash depend only on data, so two events with
 * equal state compare equal.
 */
class PickupPlacePickerOnData(
    val data: QuickOrderPickupPlacePickerState
): PickupPlacePickerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupPlacePickerOnData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "OnData(data=$data)"
    }
}
