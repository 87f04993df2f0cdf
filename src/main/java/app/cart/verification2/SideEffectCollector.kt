/*
 * Collector that turns each emitted value into a view model reducer and emits it downstream. Arity
 * 0 casts the value to SideEffect and wraps it in SideEffectBririNo. Any other arity ignores the
 * value and emits FinishBririNo.
 */
package app.cart.verification2

import app.delivery.flow.SideEffectBririNo
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

internal class SideEffectCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: UserVerificationViewModel,
    private val arity: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (arity) {
        0 -> upstream.emit(viewModel.createReducer(SideEffectBririNo(value as SideEffect, 6)))
        else -> upstream.emit(viewModel.createReducer(FinishBririNo))
    }
}
