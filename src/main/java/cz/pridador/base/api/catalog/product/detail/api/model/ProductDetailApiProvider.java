package cz.pridador.base.api.catalog.product.detail.api.model;

import content.ContentFactory;

import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams;

import route.Route;

/**
 * Provides access to product detail route and factory.
 *
 */
public interface ProductDetailApiProvider {
    /**
     * The route and the factory take the same params, so both describe one product detail screen.
     */
    Route productDetailRoute(ProductDetailParams params);

    ContentFactory productDetailFactory(ProductDetailParams params);
}
