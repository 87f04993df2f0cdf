/*
 * Wraps an upstream flow of actions in a MappingFlow that receives this transformer and its click
 * handler.
 */
package app.dynamicform.attachments

import dynamicform.ui.DynamicFormClickHandler
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer
import app.reviewlist.MappingFlow

class ActionFlowTransformer(
    val delegate: DynamicFormClickHandler
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =
        MappingFlow(this, this@ActionFlowTransformer, 19)
}
