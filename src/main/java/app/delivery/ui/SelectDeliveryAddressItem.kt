/*
 * Lazy-list item content that shows a ReloadErrorView whose retry click is a
 * SelectAddressReloadClick bound to the address-selection view model. The click handler is stored
 * in the composer's remembered slot, so recompositions reuse the same instance.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import app.ui.compose3.ReloadErrorView

class SelectDeliveryAddressItem(
    val rootKey: SelectDeliveryAddressViewModel,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(rememberLazyListState: androidx.compose.foundation.lazy.LazyItemScope, modifier: androidx.compose.runtime.Composer, lazyListState: Int) {
        val i = lazyListState and 0x11 != 16 // true when the item must run instead of being skipped
        val composer = modifier as androidx.compose.runtime.Composer
        if (composer.shouldExecute(i, lazyListState and 1)) {
            // changedInstance compares by identity, so only a different view model object, not an
            // equal one, forces a new handler.
            val changed = composer.changedInstance(rootKey)
            var continuationOrClass = composer.rememberedValue()
            // Reuse the remembered click handler unless the view model changed
            if (changed || continuationOrClass === androidx.compose.runtime.Composer.Empty) {
                continuationOrClass = SelectAddressReloadClick(rootKey)
                composer.updateRememberedValue(continuationOrClass)
            }
            // The remembered slot is untyped, so it is cast back to a zero-argument function for
            // the view.
            ReloadErrorView(androidx.compose.ui.Modifier, continuationOrClass as (() -> Unit), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
