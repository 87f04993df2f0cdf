package app.cart.flow

import cz.pridador.base.cart.content.model.data.CardContentButtonsInfo
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.cart.content.model.data.WarningInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import kotlin.Pair
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.model.data.QuantityDiscountContentList
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText

/**
 * Starts in PrilaNorEmpty with no buttons or dialogs shown; sideEffect and message come from
 * the interfaces and default to doing nothing and to an empty one-shot event.
 */
data class CartContentViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val frequentlyPurchasedState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val buttons: CardContentButtonsInfo? = null,
    val warningState: WarningInfo? = null,
    val pickServiceInfo: PickServiceInfo? = null,
    val quantityDiscountPicker: Pair<QuantityDiscountContentList?, CartItem?>? = null,
    val promoDiscountInfo: List<Any>? = null,
    val isRefreshing: Boolean = false,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null)
) : Response, SideEffectViewState, ViewStateMarker
