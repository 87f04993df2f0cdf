/*
 * Acts as a one-argument function that casts its input, wraps it and passes it with the held view
 * model to createReducer; the fixed kind decides whether that input is treated as a side effect or
 * as localized text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.emit4

import app.buyback3.SideEffectBririNo
import app.complaint.detail.LoadingStateUpdater
import app.mvi.createReducer
import app.resource.LocalizedText
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class OrderHashActionMapper(
    private val viewModel: AnonymousOrderGetHashViewModel,
    // 0 maps a side effect, any other value maps a message
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        // Every call on one instance takes the same branch, so an input of the other type throws
        // ClassCastException at the cast.
        return when (kind) {
            0 -> {
                val effect = any as SideEffect
                createReducer(
                    this.viewModel,
                    SideEffectBririNo(effect, 3),
                )
            }
            else -> {
                val localizedText = any as LocalizedText
                createReducer(
                    this.viewModel,
                    LoadingStateUpdater(localizedText, 17),
                )
            }
        }
    }
}
