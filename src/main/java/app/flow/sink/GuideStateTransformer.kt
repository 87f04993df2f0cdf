/*
 * Turns a flow of guide client actions into a flow of guide resource states by passing each action
 * to one action-resolving pipeline and forwarding everything it emits. The pipeline is built once
 * per instance from the resolving provider plus fixed action and state mappings. The action
 * provider and both mappers are only stored as properties.
 */
package app.flow.sink

import app.flow.emit11.ProductActionMapper
import app.mvi.Transformer
import complaint.guide.ui2.ProductScreenActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import mapping.ActionMapping
import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import states.StateMapping

internal class GuideStateTransformer(
    actionResolvingProvider: ActionResolvingProvider,
    val actionProvider: ProductScreenActions,
    val loadUseCase: ProductActionMapper,
    val saveUseCase: ProductActionMapper
) : Transformer<GuideClientAction, GuideResourceState<ProductState>> {

    val actionPipeline = ActionResolvingTransformer(
        actionResolvingProvider,
        ActionMapping(5),
        StateMapping(1),
        StateMapping(2)
    )

    override fun Flow<GuideClientAction>.transform(): Flow<GuideResourceState<ProductState>> {
        // The results of each action are all emitted before the next action is taken, because
        // emitAll suspends until the pipeline's flow completes.
        return transform { action ->
            emitAll(actionPipeline.execute(action))
        }
    }
}
