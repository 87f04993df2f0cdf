/*
 * Resolves a navigation entry to the content factories to show: a product list factory is wrapped
 * alone in a one-element ContentFactories list.
 */
package app.notification.navigation;

import app.deeplink.NavigationEntry;
import auth.callback.FactoryResolver;
import app.content.ContentFactories;
import cz.pridador.base.android.catalog.ui.fragment.ProductListFragment;

public final class FragmentFactoryResolver implements FactoryResolver {
    // Only product list factories are handled; any other entry yields null.
    @Override
    public final ContentFactories contentFactories(NavigationEntry navigationEntry) {
        // The entry itself is the factory, so it is passed through unchanged.
        if (navigationEntry instanceof ProductListFragment.Factory) {
            return new ContentFactories(kotlin.collections.CollectionsKt.listOf(navigationEntry));
        }
        return null;
    }
}
