package app.dynamicform.attachments

import app.mvi.Transformer
import app.reviewlist.MappingFlow
import dynamicform.ui.DynamicFormClickHandler
import kotlinx.coroutines.flow.Flow

/**
 * Flow transformer that wraps the source flow in a [MappingFlow] bound to this mapper.
 */
internal class ResultMapper(
    val source: DynamicFormClickHandler,
) : Transformer {
    /**
     * The integer 20 is passed through to the mapping flow together with this mapper; it must
     * match what the mapping flow expects.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = MappingFlow(this, this@ResultMapper, 20)
}
