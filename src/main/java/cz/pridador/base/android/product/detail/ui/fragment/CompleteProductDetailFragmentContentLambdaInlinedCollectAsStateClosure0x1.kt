package cz.pridador.base.android.product.detail.ui.fragment

import app.productdetail.flow.ProductDetailDummyViewState

/** Selects the part of the dummy view state that the content collects. */
class CompleteProductDetailFragmentContentLambdaInlinedCollectAsStateClosure0x1 : (ProductDetailDummyViewState) -> Any? {

    /**
     * Returns only the content part, which may be null.
     */
    override fun invoke(it: ProductDetailDummyViewState): Any? = it.sequence
}
