/*
 * Converts an incoming action flow into the product flow by passing it to transformFlow, together
 * with a step object built on this transformer, which holds the filter state and catalog
 * repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.action.flow

import app.catalog.pagination.FilterState
import kotlinx.coroutines.flow.Flow
import app.flow3.SuspendStepCoroutine
import app.flow.transformFlow
import app.localtitle.flow.CatalogApiRepository
import app.mvi.Transformer

public class ProductFlowTransformer(
    val scope: FilterState?,
    val productRepository: CatalogApiRepository,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformFlow(
            this,
            SuspendStepCoroutine(null, this@ProductFlowTransformer, 8),
        )
    }
}
