/*
 * Draws the large-screen product header as one lazy-list item by passing the product and 33
 * callbacks to ProductDetailLargeScreenHeaderDelegate. The five captured ints hold the enclosing
 * call's change flags in three-bit slots, ten to an int. invoke repacks them into the four masks
 * the delegate takes after the composer. Arguments and mask slots match by position, so adding,
 * removing or reordering a callback means moving its three bits in these masks as well.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import productdetail.ProductDetailModel
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailLargeScreenHeaderItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailLargeScreenHeaderItem(
    private val product: ProductDetailModel,
    private val onValue2: Function1<Any?, Unit>,
    private val onValue3: Function1<Any?, Unit>,
    private val onValue4: Function1<Any?, Unit>,
    private val onValue5: Function1<Any?, Unit>,
    private val onAction6: Function0<Unit>,
    private val onValue7: Function1<Any?, Unit>,
    private val onAction8: Function0<Unit>,
    private val onAction9: Function0<Unit>,
    private val onValue10: Function1<Any?, Unit>,
    private val onValue11: Function1<Any?, Unit>,
    private val onAction12: Function0<Unit>,
    private val onValue13: Function1<Any?, Unit>,
    private val onValue14: Function1<Any?, Unit>,
    private val onValue15: Function1<Any?, Unit>,
    private val onValue16: Function1<Any?, Unit>,
    private val onValue17: Function1<Any?, Unit>,
    private val onValue18: Function1<Any?, Unit>,
    private val onValue19: Function1<Any?, Unit>,
    private val onAction20: Function0<Unit>,
    private val onValue21: Function1<Any?, Unit>,
    private val onValue22: Function1<Any?, Unit>,
    private val onValue23: Function1<Any?, Unit>,
    private val onAction24: Function0<Unit>,
    private val onAction25: Function0<Unit>,
    private val onAction26: Function0<Unit>,
    private val onAction27: Function0<Unit>,
    private val onValue28: Function1<Any?, Unit>,
    private val onValue29: Function1<Any?, Unit>,
    private val onValue30: Function1<Any?, Unit>,
    private val onValue31: Function1<Any?, Unit>,
    private val onAction32: Function0<Unit>,
    private val onValue33: Function1<Any?, Unit>,
    private val bits0: Int,
    private val bits1: Int,
    private val bits2: Int,
    private val bits3: Int,
    private val bits4: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // The first mask puts bits0 bits 7–30 into bits 4–27, adds bits1 bits 1–3 into bits 28–30, and
    // uses 8 for the product's slot. The second and third masks move bits1 and bits2 bits 4–30
    // down 3 into bits 1–27 and take the next int's lowest slot for their top slot, because the
    // shift frees one slot. So a flag in bits1 bits 1–3 describes onValue10, the tenth argument.
    // The last mask fills three slots: bits3 bits 4–9 go into bits 1–6 and bits4 bits 16–18 into
    // bits 7–9, for onValue31, onAction32 and onValue33.
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            // The header renders unless the flags masked by 0x51 equal 16 while the composer can
            // skip. For example, 16 with skipping on skips, and 17 renders.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1214029876, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:351)")
                // The captured change flags are shifted onto the header's parameter slots.
                ProductDetailLargeScreenHeaderDelegate(
                    product,
                    onValue2,
                    onValue3,
                    onValue4,
                    onValue5,
                    onAction6,
                    onValue7,
                    onAction8,
                    onAction9,
                    onValue10,
                    onValue11,
                    onAction12,
                    onValue13,
                    onValue14,
                    onValue15,
                    onValue16,
                    onValue17,
                    onValue18,
                    onValue19,
                    onAction20,
                    onValue21,
                    onValue22,
                    onValue23,
                    onAction24,
                    onAction25,
                    onAction26,
                    onAction27,
                    onValue28,
                    onValue29,
                    onValue30,
                    onValue31,
                    onAction32,
                    onValue33,
                    composer,
                    bits0 shr 3 and 0xe000000 or (bits0 shr 3 and 0x70) or 8 or (bits0 shr 3 and 0x380) or (bits0 shr 3 and 0x1c00) or (bits0 shr 3 and 0xe000) or (bits0 shr 3 and 0x70000) or (bits0 shr 3 and 0x380000) or (bits0 shr 3 and 0x1c00000) or (bits1 shl 27 and 0x70000000),
                    bits1 shr 3 and 0xe or (bits1 shr 3 and 0x70) or (bits1 shr 3 and 0x380) or (bits1 shr 3 and 0x1c00) or (bits1 shr 3 and 0xe000) or (bits1 shr 3 and 0x70000) or (bits1 shr 3 and 0x380000) or (bits1 shr 3 and 0x1c00000) or (bits1 shr 3 and 0xe000000) or (bits2 shl 27 and 0x70000000),
                    bits2 shr 3 and 0xe or (bits2 shr 3 and 0x70) or (bits2 shr 3 and 0x380) or (bits2 shr 3 and 0x1c00) or (bits2 shr 3 and 0xe000) or (bits2 shr 3 and 0x70000) or (bits2 shr 3 and 0x380000) or (bits2 shr 3 and 0x1c00000) or (bits2 shr 3 and 0xe000000) or (bits3 shl 27 and 0x70000000),
                    bits3 shr 3 and 0xe or (bits3 shr 3 and 0x70) or (bits4 shr 9 and 0x380)
                )
                // Closes the trace section opened above, under the same check, so every start has
                // its end.
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                // Keeps the header's earlier output; none of the 33 callbacks is read on this
                // path.
                composer.skipToGroupEnd()
            }
        }
}
