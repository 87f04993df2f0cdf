/*
 * Runs a step per upstream value with transformLatest, so a new value cancels the unfinished step.
 * The step is handed this instance, which exposes the shopping list repository.
 */
package app.comparison2

import app.mvi.Transformer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.paging.flow.ShoppingListRepository
import steps.transforms.TransformStepLambda

class ShoppingListGroupTransform(
    val shoppingListRepository: ShoppingListRepository,
) : Transformer<Any?, Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.process(): Flow<Any?> {
        return transformLatest(TransformStepLambda(null, this@ShoppingListGroupTransform, 17))
    }

}
