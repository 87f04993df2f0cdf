package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

class SelectDeliveryAddressItem(
    val rootKey: SelectDeliveryAddressViewModel,
) : Function3<t1.d_2, z2.l, Int, Unit> {
    override fun invoke(rememberLazyListState: t1.d_2, modifier: z2.l, lazyListState: Int) {
        // Same skip test as the other groups: bits 0x11 equal to 16 allow skipping.
        val i = lazyListState and 0x11 != 16 // true when the item must run instead of being skipped
        val composer = modifier as z2.p_2
        if (composer.S(lazyListState and 1, i)) {
            // Must run on every pass, even when the remembered value is reused, so the slot order
            // stays the same each time.
            val changed = composer.h(rootKey)
            var continuationOrClass = composer.N()
            // Reuse the remembered click handler unless the view model changed
            if (changed || continuationOrClass === z2.k_2.a) {
                // A new handler is created only on first run or when the view model instance
                // changed, so clicks always reach the current view model.
                continuationOrClass = TabRowStub(rootKey)
                composer.n0(continuationOrClass)
            }
            ReloadErrorView(null, continuationOrClass as (() -> Unit), composer, 0)
        } else {
            composer.V()
        }
    }
}
