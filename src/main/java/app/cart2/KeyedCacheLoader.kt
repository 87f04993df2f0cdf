/*
 * Adds the coupon key when kind is 0 and deletes it for any other kind, then refreshes the cart
 * after that call returns.
 */
package app.cart2

internal class KeyedCacheLoader(
    private val kind: Int,
    private val repository: CartItemsRepositoryImpl,
    private val key: String,
) {
    suspend fun load() {
        when (kind) {
            0 -> repository.apiProvider.get().addCoupon(key)
            else -> repository.apiProvider.get().deleteCoupon(key)
        }
        repository.refreshCart()
    }
}
