/*
 * Waits delayMillis, then emits emitValue to the owner's cartUpdates only if the current state's
 * data still equals expectedData. A change during the delay therefore suppresses the emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart2

import cz.pridador.base.utils.repository.model.data.data
import kotlinx.coroutines.delay

class CartSelectionEmitter(
    private val owner: CartItemsRepositoryImpl,
    private val delayMillis: Long,
    private val expectedData: CachedContent,
    private val emitValue: Boolean,
) {
    suspend fun emit() {
        delay(delayMillis)
        val currentState = owner.cartStateFlow.value?.first
        if (currentState?.data == expectedData) {
            owner.cartUpdates.emit(emitValue)
        }
    }
}
