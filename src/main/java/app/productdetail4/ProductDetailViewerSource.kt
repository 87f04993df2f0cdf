/*
 * Holds the repositories the product detail viewer reads. As a Transformer, it runs every incoming
 * DataHolder through a TransformLambda that receives this instance, using transformLatest so a
 * newer value cancels the work for an older one. The companion builds the starting
 * ViewerProductInfoItems.
 */
package app.productdetail4

import app.comparison.ComparisonRepository
import app.delivery.GalsaLixFavoriteRepository
import app.detailconfig.DetailConfig
import app.mvi.PrilaNorEmpty
import app.mvi.Transformer
import app.productdetail.repository.ProductDetailRepository
import app.suggest.SuggestRepository
import app.transforms.TransformLambda
import cz.pridador.base.lib.product.detail.model.general.data.ViewerProductInfoItems
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class ProductDetailViewerSource(
    val detailConfig: DetailConfig,
    val comparisonRepository: ComparisonRepository,
    val productDetailRepository: ProductDetailRepository,
    val galsaLixFavoriteRepository: GalsaLixFavoriteRepository,
    val suggestRepository: SuggestRepository,
) : Transformer<DataHolder> {
    /**
     * Built once per instance from the product detail repository.
     */
    val productDetailRequest = ProductDetailRequest(productDetailRepository, 2)

    companion object {
        @JvmStatic
        fun createProductInfoItems(source: ProductDetailViewerSource, withAction: Boolean): ViewerProductInfoItems {
            // When withAction is true, the action is an AppAction holding a Form built from a
            // Meta; otherwise no action is set.
            val action = if (withAction) {
                val meta = Meta("")
                val form = Form(meta)
                AppAction("", form)
            } else {
                null
            }
            val loading = PrilaNorEmpty
            // Six slots share the PrilaNorEmpty object, the action sits fifth, and the first and
            // last are null.
            return ViewerProductInfoItems(null, loading, loading, loading, action, loading, loading, loading, null)
        }
    }

    override fun Flow<DataHolder>.process(): Flow<DataHolder> {
        return transformLatest(TransformLambda(null, this@ProductDetailViewerSource, 19))
    }
}
