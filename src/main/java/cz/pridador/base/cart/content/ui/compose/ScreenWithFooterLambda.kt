/*
 * Composable body for a screen with a footer. Inside a box with the default modifier, it picks one
 * entry from the cart content UI state: loading, success with the list data, or empty. Any other
 * state gets an error entry, and a retry click on it dispatches Retry to the sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cartcontent.ShoppingListActionSink
import cz.pridador.base.cart.content.model.data.CartContentList
import modifiers.defaultModifier
import uistate.CartContentUiState

class ScreenWithFooterLambda(
    private val state: CartContentUiState,
    private val sink: ShoppingListActionSink,
) : @Composable x0.r_2.() -> Unit {
    @Composable
    override fun invoke(scope: x0.r_2) {
        Box(modifier = Modifier.defaultModifier()) {
            when (state) {
                CartContentUiState.Loading -> {
                    loadingEntry()
                }
                is CartContentUiState.Success -> {
                    // The success data is cast to CartContentList; data of any other type throws a
                    // ClassCastException here.
                    Success(
                        data = state.data as CartContentList,
                    )
                }
                is CartContentUiState.Empty -> {
                    emptyEntry()
                }
                else -> {
                    // Any state other than loading, success and empty falls through to this error
                    // entry.
                    errorEntry(
                        onRetryClick = DispatchRetryAction(sink),
                    )
                }
            }
        }
    }
}
