package app.flow.collect

import app.mvi.bririNo
import app.resource.LocalizedText
import app.state.CapturingModifier
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel

/**
 * Lambda whose behaviour is picked by i: 0 takes a LocalizedText, any other value takes the
 * use case's state flow.
 */
class SplitOrderLambda(
    val viewModel: SplitOrderViewModel,
    val i: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> {
                val message = p1 as LocalizedText
                viewModel.bririNo(CapturingModifier(message, 2))
            }
            else -> {
                val scope = p1 as Flow<*>
                // Every non-zero i ends up here, so a wrong argument type fails with a
                // ClassCastException.
                MappingCollector(scope, viewModel, 0)
            }
        }
    }
}
