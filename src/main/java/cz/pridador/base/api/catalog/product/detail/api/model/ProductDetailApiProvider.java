/*
 * Exposes product detail navigation in two forms from the same ProductDetailParams: a Route and a
 * NavigationEntry.
 */
package cz.pridador.base.api.catalog.product.detail.api.model;

import app.deeplink.NavigationEntry;

import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams;

import app.route.Route;

/**
 * Provides access to product detail route and factory.
 *
 */
public interface ProductDetailApiProvider {
    Route productDetailRoute(ProductDetailParams params);

    NavigationEntry productDetailFactory(ProductDetailParams params);
}
