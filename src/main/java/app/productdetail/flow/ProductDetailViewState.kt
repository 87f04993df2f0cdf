/*
 * Holds the screen state for product detail: its content, a buy section, one-shot haptic and
 * message events, a progress flag and a navigation side effect.
 */
package app.productdetail.flow

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.EventMessage
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The message and sideEffect fields override interface members. The message defaults to an empty
 * OneShotEvent, so nothing shows until a copy replaces it.
 */
internal data class ProductDetailViewState(
    val contentState: ProductDetailState,
    val hapticFeedback: OneShotEvent<*> = OneShotEvent(null),
    val productBuySection: ProductBuySection? = null,
    override val message: OneShotEvent<EventMessage?> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starts from ProductDetailState.Empty, with every other field at its default.
     */
    constructor() : this(ProductDetailState.Empty)

}
