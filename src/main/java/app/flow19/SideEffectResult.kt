package app.flow19

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * A cart result that carries a side effect to show (the user verification screen puts it into its
 * state's sideEffect).
 */
public data class SideEffectResult(
    public val sideEffect: SideEffect,
) : CartResult()
