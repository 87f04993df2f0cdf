/*
 * Reads product detail data for the catalog: every method except loadViewerProductInfo returns a
 * Flow, while loadViewerProductInfo is a Kotlin suspend function whose trailing Continuation and
 * Object return carry either its result or the suspension marker.
 */
package cz.pridador.base.api.catalog.product.detail.api.model;

import kotlin.coroutines.Continuation;

import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup;
import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams;
import cz.pridador.base.utils.form.model.data.Form;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Repository for managing product detail, variants, accessories, showroom availability, and delivery state.
 *
 */
public interface ProductDetailRepository {
    Flow getProductAccessories(final String productId);

    Flow loadProduct(final ProductDetailParams params);

    Flow galsaLix(final Form form);

    Flow viewerProductInfo();

    Object loadViewerProductInfo(final Form form, final Continuation continuation);

    /**
     * Product ids are int here and in productVariant, but String in getProductAccessories,
     * isThreeDimensionalModelUrlExists and loadShowroomBranches, so callers must convert.
     */
    Flow loadAlternatives(final int productId);

    Flow isThreeDimensionalModelUrlExists(final String productId);

    Flow productVariant(final int productId, final List<ProductDetailVariantParamGroup> paramGroups);

    Flow loadShowroomBranches(final String productId);
}
