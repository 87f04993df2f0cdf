/*
 * Invalidates the order product repository as each value passes through the flow, passing every
 * value on unchanged.
 */
package app.flow22

import app.mvi.Transformer
import orderproduct.OrderProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class OrderProductInterceptor(
    private val orderProductRepository: OrderProductRepository
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = onEach { orderProductRepository.invalidate() }
}
