/*
 * Applies a step to each upstream value with transformLatest, so a newer value cancels the step
 * still running. The step receives this instance, and ComparisonProductFlow reads its repository
 * and valueSupplier.
 */
package app.comparison2

import app.mvi.Transformer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import products.ProductRepository
import steps.transforms.TransformStepLambda

class ComparisonGroupSource(
    val repository: ProductRepository,
    val initialSupplier: () -> Any?,
    val valueSupplier: () -> Any?,
    val mapper: (Any?) -> Any?,
) : Transformer<Any?, Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.process(): Flow<Any?> {
        return transformLatest(TransformStepLambda(null, this@ComparisonGroupSource, 18))
    }
}
