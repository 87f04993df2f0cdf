package auth.callback;

import app.content.ContentFactories;
import app.deeplink.NavigationEntry;

/**
 * Picks the content factories that can show a navigation entry; an implementation returns null for
 * entries it does not handle (FragmentFactoryResolver handles only product list factories).
 */
public interface FactoryResolver {
    ContentFactories contentFactories(NavigationEntry navigationEntry);
}
