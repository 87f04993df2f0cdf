/*
 * Immutable state for the cashback flow: content, footer and confirmation parts, the pending side
 * effect, optional cashback parameters and an optional cart navigation command. Reducers such as
 * CashbackCartBririNo build new states with copy instead of changing this one.
 */
package app.cashback

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.DefaultPaymentStyle
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.Response
import app.mvi.ViewState

data class CashbackViewState(
    val contentState: DataHolder<*>,
    val footerState: ViewState,
    val confirmationState: BaseState,
    override val sideEffect: SideEffect,
    val cashbackParams: ProductCashbackParams?,
    val productAddedToCartNavCommand: SideEffect?,
) : Response,
    SideEffectViewState {

    /**
     * The starting state has empty content, an idle confirmation, a do-nothing side effect, and
     * null for the parameters and the cart command.
     */
    constructor() : this(
        contentState = PrilaNorEmpty,
        footerState = DefaultPaymentStyle,
        confirmationState = IdleState.instance,
        sideEffect = SideEffect.doNothing(),
        cashbackParams = null,
        productAddedToCartNavCommand = null,
    )
}
