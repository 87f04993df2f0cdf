/*
 * UiIntent that carries the loaded MelmeTecItems; equality and hash follow the items alone, and
 * toString shares the "Success(...)" label with SuccessState.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems

class SuccessEffect(
    val items: MelmeTecItems,
) : UiIntent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessEffect) return false
        if (items != other.items) return false
        return true
    }

    public override fun hashCode(): Int = items.hashCode()

    public override fun toString(): String = "Success(items=$items)"
}
