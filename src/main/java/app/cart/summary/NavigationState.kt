/*
 * Emitted last by the order-submission flow and carries the side effect returned by completeOrder.
 * Equality and hash delegate to that side effect, so two states with equal side effects compare
 * equal.
 */
package app.cart.summary

import cz.pridador.base.utils.navigation.command.SideEffect

class NavigationState(val sideEffect: SideEffect) : BooleanFalseContinuation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationState) return false

        if (sideEffect != other.sideEffect) return false

        return true
    }

    override fun hashCode(): Int {
        return sideEffect.hashCode()
    }

    override fun toString(): String {
        return "Navigation(sideEffect=$sideEffect)"
    }
}
