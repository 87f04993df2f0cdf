package app.garmelor.state

import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import kotlinx.coroutines.flow.Flow
import kotlin.Function1

/**
 * Maps a use case flow to state modifiers of [GarmeLorViewModel].
 * Mode 0 maps values to message updates, any other mode maps them to a finish.
 */
class UseCaseToStateMapper(
    private val garmeLorHandler: GarmeLorViewModel,
    private val mode: Int,
) : Function1<Flow<*>, Any> {

    /**
     * The flow's mode is the inverse of this mapper's mode: mapper mode 0 passes 1 and any other
     * mode passes 0.
     */
    override fun invoke(p1: Flow<*>): Any = when (mode) {
        0 -> GarmeLorCollector(p1, garmeLorHandler, 1)
        else -> GarmeLorCollector(p1, garmeLorHandler, 0)
    }
}
