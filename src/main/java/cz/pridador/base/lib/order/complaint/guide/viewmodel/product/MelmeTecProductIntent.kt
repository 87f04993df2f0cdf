/*
 * Declares the product screen's intents as one sealed hierarchy, so
 * MelmeTecProductViewModel.transform can split the request stream by subclass.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.product

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

/**
 * Every intent the product screen sends into MelmeTecProductViewModel.transform; one intent
 * may reach several handlers.
 */
sealed class MelmeTecProductIntent : Request {

    object OnReloadClicked : MelmeTecProductIntent()

    object OnBottomReached : MelmeTecProductIntent()

    object OnToolbarArrowClicked : MelmeTecProductIntent()

    /**
     * Confirming also starts productSearchHandler.
     */
    object OnConfirmClicked : MelmeTecProductIntent()

    data class OnProductClicked(
        val product: ProductItem
    ) : MelmeTecProductIntent()

    /**
     * OnIncAmount and OnDecAmount each reach two handlers: one gets a product with a signed delta,
     * the other gets the bare product.
     */
    data class OnIncAmount(
        val product: ProductItem
    ) : MelmeTecProductIntent()

    data class OnDecAmount(
        val product: ProductItem
    ) : MelmeTecProductIntent()

    data class OnViewInitialized(
        val form: Form
    ) : MelmeTecProductIntent()
}
