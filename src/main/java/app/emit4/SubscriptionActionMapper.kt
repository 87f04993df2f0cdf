/*
 * Adapts one incoming value into a reducer on the given view model, with the constructor's kind
 * choosing which action wraps that value. Each invocation casts its argument to the type that kind
 * expects, builds the action, passes it to createReducer and returns whatever that gives back.
 */
package app.emit4

import cz.pridador.base.lib.oblavel.model.data.OblaVelItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.guide.flow.ModifierLambda
import app.catalog.localtitle.SideEffectAction
import app.flow24.BririNoFunction1
import app.mvi.createReducer
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase

/**
 * The kind is fixed at construction, so one instance always expects the same argument type.
 */
internal class SubscriptionActionMapper(
    private val viewModel: OblaVelViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * A value of another type fails its cast with ClassCastException, and null passes only for
     * kinds 7 and 10, whose casts are nullable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> viewModel.createReducer(
            ModifierLambda(
                12,
                p1 as OblaVelItems
            )
        )

        1 -> viewModel.createReducer(
            ModifierLambda(
                13,
                p1 as OblaVelTransactions
            )
        )

        2 -> viewModel.createReducer(
            SideEffectAction(p1 as SideEffect, 5)
        )

        3 -> viewModel.createReducer(
            ErrorStateMutator(p1 as ResourceStateBase, 1)
        )

        4 -> viewModel.createReducer(
            BririNoFunction1(p1 as LocalizedText, 26)
        )

        5 -> viewModel.createReducer(
            ErrorStateMutator(p1 as ResourceStateBase, 0)
        )

        6 -> viewModel.createReducer(
            SideEffectAction(p1 as SideEffect, 3)
        )

        7 -> viewModel.createReducer(
            SideEffectAction(p1 as SideEffect?, 6)
        )

        8 -> viewModel.createReducer(
            BririNoFunction1(p1 as LocalizedText, 24)
        )

        9 -> viewModel.createReducer(
            BririNoFunction1(p1 as LocalizedText, 25)
        )

        // Any kind outside 0 to 10, negative ones included, falls through to the final branch and
        // is cast to LocalizedText.
        10 -> viewModel.createReducer(
            SideEffectAction(p1 as SideEffect?, 4)
        )

        else -> viewModel.createReducer(
            BririNoFunction1(p1 as LocalizedText, 27)
        )
    }
}
