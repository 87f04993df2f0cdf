/*
 * Base for the product variants screen that fixes the view model and the first intent, so
 * subclasses only need to supply the Compose content.
 */
package cz.pridador.base.android.product.detail.ui.fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.detail.viewmodel.variants.ProductVariantsIntent
import cz.pridador.base.lib.product.detail.viewmodel.variants.ProductVariantsViewModel
import variantsstate.ProductVariantsState

abstract class ProductVariantsBaseFragment :
    MviComposeFragment<ProductVariantsIntent, ProductVariantsState>() {

    final override val viewModel: ProductVariantsViewModel by
        MviFragment.VMProvider(ProductVariantsViewModel::class) { this }

    /**
     * Because this is a lambda, getNavigablePayload runs only when the Init intent is requested,
     * not when the fragment is constructed.
     */
    final override val initialIntent: () -> ProductVariantsIntent = {
        ProductVariantsIntent.Init(params = getNavigablePayload())
    }

    companion object
}
