/*
 * Successful form state carrying the side effect to run next; equality, hash code and toString
 * depend only on continueCommand, so two successes with equal commands compare equal.
 */
package app.dispatch2

import cz.pridador.base.utils.navigation.command.SideEffect

public class SuccessState(
    public val continueCommand: SideEffect,
) : FormState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        if (continueCommand != other.continueCommand) return false
        return true
    }

    override fun hashCode(): Int = continueCommand.hashCode()

    override fun toString(): String = "Success(continueCommand=$continueCommand)"
}
