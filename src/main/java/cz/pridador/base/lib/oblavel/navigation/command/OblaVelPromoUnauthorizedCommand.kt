/*
 * Opens a dialog-slide indexed destination for the unauthorized promo flow, bundling two forms and
 * optional product detail and list parameters into a single params object.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import app.navigation.destination2.IndexedDestination

import execution.CommandExecutor

/**
 * Either product parameter may be null, and both are passed through without checks.
 */
class OblaVelPromoUnauthorizedCommand(
    private val promoForm: Form,
    private val productDetailParams: ProductDetailParams?,
    private val productListParams: ProductListParams?,
    private val continuePromoForm: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The params constructor takes the continue form first and the promo form last, the
        // reverse of this class's order, so these positional arguments must stay in this sequence.
        val params = OblaVelPromoUnauthorizedParams(
            continuePromoForm,
            productDetailParams,
            productListParams,
            promoForm
        )
        open(executor, IndexedDestination(0, params))
    }
}
