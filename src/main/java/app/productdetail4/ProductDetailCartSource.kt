/*
 * Transformer that reprocesses each incoming DataHolder through a TransformLambda which receives
 * this instance and its two repositories. Through transformLatest, work for an older value is
 * cancelled when a newer one arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail4

import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.localtitle.flow.CatalogApiRepository
import app.mvi.Transformer
import app.transforms.TransformLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class ProductDetailCartSource(
    val productRepository: CatalogApiRepository,
    val cartItemsRepository: CartItemsRepository,
    val kind: Int,
) : Transformer<DataHolder> {

    override fun Flow<DataHolder>.process(): Flow<DataHolder> {
        // kind 0 selects the variant created with 5; every other value, negatives included,
        // selects 9.
        return when (kind) {
            0 -> transformLatest(TransformLambda(null, this@ProductDetailCartSource, 5))
            else -> transformLatest(TransformLambda(null, this@ProductDetailCartSource, 9))
        }
    }
}
