/*
 * Forwards a gift selection toggle from the UI to GiftsViewModel as an OnGiftSelectionToggle
 * intent. Either variant builds and sends the same intent.
 */
package cart.content.ui

import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.lib.cart.common.model.data.Gift
import app.gifts.GiftsViewModel

class GiftToggleFunction(
    val viewModel: GiftsViewModel,
    val variant: Int
) : Function2<Gift, GiftGroup, Unit> {

    override fun invoke(gift: Gift, giftGroup: GiftGroup) {
        when (variant) {
            0 -> {
                // The callback receives the gift first, but the intent takes the group first.
                val intent = GiftsIntent.OnGiftSelectionToggle(giftGroup, gift)
                viewModel.onIntent(intent)
            }

            else -> {
                val intent = GiftsIntent.OnGiftSelectionToggle(giftGroup, gift)
                viewModel.onIntent(intent)
            }
        }
    }
}
