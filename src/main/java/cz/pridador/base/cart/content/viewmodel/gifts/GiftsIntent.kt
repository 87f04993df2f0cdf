/*
 * Groups gift Request types under a holder that nothing outside can instantiate; they share only
 * Request, so when over them isn't exhaustive.
 */
package cz.pridador.base.cart.content.viewmodel.gifts

import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.lib.cart.common.model.data.Gift
import app.mvi.Request

class GiftsIntent private constructor() {

    data class OnViewInitialized(val gifts: GiftGroupList) : Request

    object OnDismissed : Request

    object OnContinueClicked : Request

    data class OnGiftSelectionToggle(val group: GiftGroup, val gift: Gift) : Request
}
