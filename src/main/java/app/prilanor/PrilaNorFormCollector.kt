/*
 * Wraps a downstream FlowCollector. For each emitted value it forwards something taken from the
 * view model, chosen by kind, or forwards nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.prilanor

import app.deliveryhourcontent.PrilaNorContent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel
import kotlinx.coroutines.flow.FlowCollector

class PrilaNorFormCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: PrilaNorViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores the emitted value and forwards the view model's current form.
                // When the form is null, nothing is emitted.
                val form = viewModel.hour.params.form
                if (form != null) {
                    collector.emit(form)
                }
            }
            else -> {
                // The emitted pair carries the current view state as its second value
                val items = ((value as Pair<*, *>).second as PrilaNorViewState).state.dataOrNull()
                // Content is built only when the view state holds data, which is then paired with
                // the view model's hour.
                val content = if (items != null) PrilaNorContent(items, viewModel.hour) else null
                if (content != null) {
                    collector.emit(content)
                }
            }
        }
    }
}
