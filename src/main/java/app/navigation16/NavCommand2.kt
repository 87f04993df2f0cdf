/*
 * Wraps a single SideEffect as a navigation command with value semantics: equality and hash come
 * only from the side effect, so commands with equal side effects are interchangeable.
 */
package app.navigation16

import cz.pridador.base.utils.navigation.command.SideEffect

public class NavCommand2(
    @JvmField
    public val sideEffect: SideEffect
) : NavigationCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavCommand2) {
            return false
        }
        if (this.sideEffect != other.sideEffect) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.sideEffect.hashCode()
    }

    override fun toString(): String {
        // The label printed is NavCommand, not the class name.
        return "NavCommand(sideEffect=" + this.sideEffect + ")"
    }
}
