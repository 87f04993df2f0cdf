/*
 * Renders one lazy-list row from GalsaLixItems and a click action: kind 0 shows the next-places
 * button bound to the loading flag, and any other kind shows the delivery address block with its
 * form and address labels.
 */
package app.obroren

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems

class DeliveryAddressItem(
    val items: GalsaLixItems,
    val action: () -> Unit,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // The masked bits feed the skip check: with p3 equal to 16, p3 and 0x11 gives 16, so i0 is
        // false and p3 and 1 is 0, which lets shouldExecute skip the group.
        val i0 = p3 and 0x11 != 16
        val composer = p2 as Composer
        // Runs the content only when the composer asks for it, otherwise skips the group
        if (composer.shouldExecute(i0, p3 and 1)) {
            when (kind) {
                0 -> {
                    GalsaLixComposablesKt.NextPlacesButton(
                            items.nextPlacesLoading, action, composer, 0)
                }
                else -> {
                    GalsaLixComposablesKt.GalsaLixAddress(items.addressFormLabel,
                            items.galsaLix.deliveryAddress, items.addressLabel,
                            action, composer, 0)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
