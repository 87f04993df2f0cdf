package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data.ProductObroRenInfo
import productdetail.ProductDetailAction

/**
 * Forwards the ObroRen info to onAction wrapped as ObroRen; invoke and onObroRenInfo dispatch
 * identically.
 */
internal class ObroRenAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductObroRenInfo, Unit> {
    override fun invoke(it: ProductObroRenInfo) {
        onObroRenInfo(it)
    }

    fun onObroRenInfo(it: ProductObroRenInfo) {
        onAction(ProductDetailAction.ObroRen(it))
    }
}
