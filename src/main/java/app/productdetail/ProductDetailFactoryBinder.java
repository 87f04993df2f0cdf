/*
 * Resolves content factories for a navigation entry. Only a ProductDetailFragment.Factory entry
 * gives a ContentFactories that holds a one-element list of that same entry. Any other entry, and
 * null, since instanceof is false for null, gives null.
 */
package app.productdetail;

import auth.callback.FactoryResolver;

import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment;

import app.deeplink.NavigationEntry;

import kotlin.collections.CollectionsKt;

import app.content.ContentFactories;

import java.util.List;

public final class ProductDetailFactoryBinder implements FactoryResolver {

    @Override
    public final ContentFactories contentFactories(NavigationEntry destinationEntry) {
        if (!(destinationEntry instanceof ProductDetailFragment.Factory)) {
            return null;
        }

        List listCreateListBuilder = CollectionsKt.listOf(destinationEntry);
        return new ContentFactories(listCreateListBuilder);
    }
}
