package orderproduct

/**
 * The repository of an order's products. OrderProductInterceptor invalidates it for every value of
 * the orders-per-product flow; OrderRouter does the same through OrderProductRepositoryImpl's
 * product cache.
 */
interface OrderProductRepository {

    /** Drops the cached products, so the next read loads them again. */
    fun invalidate()
}
