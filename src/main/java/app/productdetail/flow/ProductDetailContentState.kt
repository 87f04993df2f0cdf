/*
 * Holds all the data the product detail screen shows once content has loaded, as one immutable
 * data class that is copied whole on each change. Nullable members mark sections that may be
 * absent, and the DataHolder members carry their own load state. hashCode and toString are written
 * out by hand so that they also cover descriptionOpen, a body property that the generated versions
 * would leave out.
 */
package app.productdetail.flow

import app.cache.KeyedItemList
import app.mvi.DataHolder
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailActions
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailVariantSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDiscussions
import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Instances are replaced with copy rather than changed in place; TransportServiceToggle, for
 * example, rebuilds oldProduct with one service's checked flag flipped and keeps every other
 * member as it was.
 */
data class ProductDetailContentState(
    val oldProduct: OldProductDetail,
    val product: ProductDetail,
    val rating: ProductDetailRatingHeader,
    val galleryInfo: ProductDetailGalleryInfo?,
    val productPrices: ProductPrices,
    val productAvailability: DataHolder<*>,
    val productAdditionalBuy: ProductAdditionalBuy?,
    val productSaleOverAlternatives: ProductDetailAlternatives,
    val productDiscussions: ProductDiscussions,
    val productPreview: ProductPreview?,
    val productSections: List<Any>,
    val productDetailFeedback: DataHolder<*>,
    val productReviewStats: ReviewStatsFormatted,
    val relatedProducts: ProductsWithTitle?,
    val visitedProducts: ProductsWithTitle?,
    val quickOrderHintEnabled: Boolean,
    val productDetailBanner: ProductDetailBanner?,
    val eshopCertificates: List<Any>,
    val hooks: List<Any>,
    val cashbacks: ProductCashbackInfo?,
    val prideRexAction: AppAction?,
    val productActions: ProductDetailActions?,
    val commodityBenchmark: CommodityBenchmark?,
    val sequence: KeyedItemList<*>,
    val buyActions: List<Any>,
    val variantSection: ProductDetailVariantSection,
) {

    // Not a constructor value; always false, but still part of hashCode and toString.
    val descriptionOpen: Boolean = false

    /**
     * Folds each member into result with the multiply-by-31 scheme, in declaration order except
     * that descriptionOpen sits between productSections and productDetailFeedback. For two members
     * hashing 2 and 5 the result is 2*31+5 = 67. equals is still the generated one over
     * constructor values, and descriptionOpen is false in every instance, so equal states still
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = oldProduct.hashCode()
        // Int arithmetic wraps silently on overflow, which is harmless for a hash.
        result = result * 31 + product.hashCode()
        result = result * 31 + rating.hashCode()
        // A null section contributes 0 through ?: 0 instead of throwing, so a missing gallery and
        // an empty one can differ only through this term.
        result = result * 31 + (galleryInfo?.hashCode() ?: 0)
        result = result * 31 + productPrices.hashCode()
        result = result * 31 + productAvailability.hashCode()
        result = result * 31 + (productAdditionalBuy?.hashCode() ?: 0)
        result = result * 31 + productSaleOverAlternatives.hashCode()
        result = result * 31 + productDiscussions.hashCode()
        result = result * 31 + (productPreview?.hashCode() ?: 0)
        result = result * 31 + productSections.hashCode()
        // descriptionOpen is always false, so on the JVM this term always adds Boolean false's
        // hash, 1237.
        result = result * 31 + descriptionOpen.hashCode()
        result = result * 31 + productDetailFeedback.hashCode()
        result = result * 31 + productReviewStats.hashCode()
        result = result * 31 + (relatedProducts?.hashCode() ?: 0)
        result = result * 31 + (visitedProducts?.hashCode() ?: 0)
        result = result * 31 + quickOrderHintEnabled.hashCode()
        result = result * 31 + (productDetailBanner?.hashCode() ?: 0)
        result = result * 31 + eshopCertificates.hashCode()
        result = result * 31 + hooks.hashCode()
        result = result * 31 + (cashbacks?.hashCode() ?: 0)
        result = result * 31 + (prideRexAction?.hashCode() ?: 0)
        result = result * 31 + (productActions?.hashCode() ?: 0)
        result = result * 31 + (commodityBenchmark?.hashCode() ?: 0)
        result = result * 31 + sequence.hashCode()
        result = result * 31 + buyActions.hashCode()
        result = result * 31 + variantSection.hashCode()
        return result
    }

    /**
     * Lists members in the same order as hashCode, descriptionOpen included, by plain string
     * concatenation; nested values print through their own toString, so a full product can yield a
     * very long string.
     */
    override fun toString(): String {
        return "ProductDetailContentState(oldProduct=" + this.oldProduct + ", product=" + this.product + ", rating=" + this.rating + ", galleryInfo=" + this.galleryInfo + ", productPrices=" + this.productPrices + ", productAvailability=" + this.productAvailability + ", productAdditionalBuy=" + this.productAdditionalBuy + ", productSaleOverAlternatives=" + this.productSaleOverAlternatives + ", productDiscussions=" + this.productDiscussions + ", productPreview=" + this.productPreview + ", productSections=" + this.productSections + ", descriptionOpen=" + this.descriptionOpen + ", productDetailFeedback=" + this.productDetailFeedback + ", productReviewStats=" + this.productReviewStats + ", relatedProducts=" + this.relatedProducts + ", visitedProducts=" + this.visitedProducts + ", quickOrderHintEnabled=" + this.quickOrderHintEnabled + ", productDetailBanner=" + this.productDetailBanner + ", eshopCertificates=" + this.eshopCertificates + ", hooks=" + this.hooks + ", cashbacks=" + this.cashbacks + ", prideRexAction=" + this.prideRexAction + ", productActions=" + this.productActions + ", commodityBenchmark=" + this.commodityBenchmark + ", sequence=" + this.sequence + ", buyActions=" + this.buyActions + ", variantSection=" + this.variantSection + ")"
    }
}
