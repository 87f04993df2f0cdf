/*
 * Renders one lazy-list item with ReloadErrorView, wiring its reload action to a
 * DeliveryVariantsViewModel.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel
import app.ui.compose3.ReloadErrorView

class VariantItemContent(
    val viewModel: DeliveryVariantsViewModel,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Any> {
    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int): Any {
        // A changed value of 16 (bit 0x10 set, bit 0x01 clear) reports unchanged inputs and lets
        // the composer skip to the group end.
        val hasChanges = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(hasChanges, skipFlag)) {
            val vm = viewModel
            val invalid = composerImpl.changed(vm)
            var onReload = composerImpl.rememberedValue()
            // The action is cached in the composition and rebuilt only on first composition or
            // when a different view model arrives.
            if (invalid || onReload === Composer.Empty) {
                onReload = VariantSelectedItemAction(vm)
                composerImpl.updateRememberedValue(onReload)
            }
            ReloadErrorView(androidx.compose.ui.Modifier, onReload as () -> Unit, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
