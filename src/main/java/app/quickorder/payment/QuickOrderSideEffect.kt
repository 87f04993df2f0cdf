package app.quickorder.payment

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Action wrapping a navigation side effect; equality and hash follow the wrapped SideEffect.
 */
class QuickOrderSideEffect(
    val sideEffect: SideEffect
): QuickOrderAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickOrderSideEffect) return false

        if (sideEffect != other.sideEffect) return false

        return true
    }

    override fun hashCode(): Int {
        return sideEffect.hashCode()
    }

    override fun toString(): String {
        return "SideEffectToExecute(sideEffect=$sideEffect)"
    }
}
