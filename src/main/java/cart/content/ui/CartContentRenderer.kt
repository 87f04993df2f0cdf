/*
 * Draws the cart content screen from a CartContentViewModel through one invoke entry point, with
 * the branch chosen by _id. With _id 0 it shows a loading spinner while a Boolean derived from the
 * view model's sharedState is true, then the cart cards with a buttons slot and a screen-slots
 * slot, both bound to the same view model. With any other _id it reads a DataHolder from p2 and
 * shows either nothing, the item list or retry content. Both branches take the Composer from p3,
 * and only the first reads changed flags from p4.
 */
package cart.content.ui

import app.cart.collect.runInComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.dp
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import cart.state.CartStateSelectors
import cz.pridador.base.cart.content.model.data.CardContentButtonsInfo
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import kotlinx.coroutines.flow.StateFlow
import ui.lambdas.ScreenSlots
import ui.loading.CommonLoadingSpinner
import ui.panel.CartContentCards
import ui.state.collectState
import app.cache.MappedFlow

/**
 * A four-argument function object that holds the view model shared by both branches. _id is fixed
 * at construction and decides which branch every call takes.
 */
class CartContentRenderer(
    @JvmField val viewModel: CartContentViewModel,
    @JvmField val _id: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Both branches return Unit. p1 is never read, and p2 is read only when _id is not 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (_id) {
        0 -> {
            val composer = p3 as Composer
            val changed = p4 as Int
            if (composer.shouldExecute(changed and 0x81 != 128, changed and 1)) {
                val viewModel = this.viewModel
                val viewState = viewModel.sharedState
                var loadingFlow = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot that has never been filled. The MappedFlow is
                // therefore built once and reused on later recompositions instead of being
                // re-created on every pass.
                if (loadingFlow === empty) {
                    loadingFlow = MappedFlow(CartStateSelectors(6), viewState)
                    composer.updateRememberedValue(loadingFlow)
                }
                // The mapped value is cast to Boolean, so selector 6 must yield a Boolean. A true
                // value adds the spinner above the cards and does not replace them.
                if (collectState(loadingFlow as StateFlow<*>, composer).value as Boolean) {
                    composer.startReplaceGroup(761505210)
                    CommonLoadingSpinner(null, 0, composer, 3)
                } else {
                    composer.startReplaceGroup(759626362)
                }
                composer.endReplaceGroup()
                val buttonsViewState = viewModel.sharedState
                var buttonsFlow = composer.rememberedValue()
                if (buttonsFlow === empty) {
                    // This follows the same remember-once pattern with selector 7. Its value is
                    // cast to a nullable CardContentButtonsInfo.
                    buttonsFlow = MappedFlow(CartStateSelectors(7), buttonsViewState)
                    composer.updateRememberedValue(buttonsFlow)
                }
                val buttonsInfo = collectState(buttonsFlow as StateFlow<*>, composer).value as CardContentButtonsInfo?
                val hasButtons = buttonsInfo != null
                val noSpacing = 0.dp
                // The cards get zero padding on every side and zero spacing between items.
                val contentPadding = PaddingValues(noSpacing, noSpacing, noSpacing, noSpacing)
                // The buttons and screen-slot content are wrapped in remembered composable
                // lambdas, so their instances stay stable across recompositions.
                CartContentCards(
                    null,
                    null,
                    Arrangement.spacedBy(noSpacing),
                    null,
                    contentPadding,
                    0L,
                    0.0f,
                    0L,
                    0L,
                    hasButtons,
                    false,
                    false,
                    runInComposer(composer) { rememberComposableLambda(-1777302440, CartButtonsContent(buttonsInfo, 0, viewModel)) },
                    runInComposer(composer) { rememberComposableLambda(-176883511, ScreenSlots(24, viewModel)) },
                    composer,
                    24960,
                    3456,
                    3563,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // The cast throws if p2 is not a DataHolder, so callers of a non-zero _id must pass
            // the screen's data state here.
            val state = p2 as DataHolder<*>
            val composer = p3 as Composer
            // Only PrilaNorEmpty, SuccessResult and all remaining states are told apart;
            // loading and error both fall to the retry content.
            if (state is PrilaNorEmpty) {
                composer.startReplaceGroup(1496016027)
                BuildNothing(composer, 0)
                composer.endReplaceGroup()
            } else if (state is SuccessResult<*>) {
                composer.startReplaceGroup(1496018117)
                // SuccessResult data is cast to CartContentList. A success holding any other type
                // throws at this point.
                CartItemsList(state.data as CartContentList, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1496019950)
                val viewModel = this.viewModel
                // The retry callback is rebuilt when a different view model instance arrives or
                // when the slot is still empty. Otherwise the remembered callback is reused.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onRetry = composer.rememberedValue()
                if (viewModelChanged || onRetry === Composer.Empty) {
                    onRetry = CartContentActions(viewModel, 0)
                    composer.updateRememberedValue(onRetry)
                }
                @Suppress("UNCHECKED_CAST")
                FullWidthContent(onRetry as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
            Unit
        }
    }
}
