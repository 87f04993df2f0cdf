/*
 * Final catalog view model that adds no behaviour of its own. It takes the screen state, the sub
 * view models for local titles, the category directory, search suggestions and product lists, and
 * the device, vision, inbox, user data, navigation, local title preference, analytics, preference
 * and action-resolving providers. It hands all fourteen of them to BaseCatalogViewModel unchanged.
 */
package app.catalog.flow;

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState;
import cz.pridador.base.lib.catalog.viewmodel.catalog.BaseCatalogViewModel;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel;
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;
import app.device.DeviceInfoProvider;
import vision.VisionApiProvider;
import app.inbox3.InboxManager;
import userdata.UserDataRepository;
import visionnavigation.VisionNavigationRouter;
import app.catalog.prefs.LocalTitlePrefs;
import app.navigation9.AnalyticsApiProvider;
import userdata.Preferences;
import actionresolving.ActionResolvingProvider;

public final class CatalogViewModel extends BaseCatalogViewModel {
    public CatalogViewModel(CatalogScreenState catalogScreenState, LocalTitleViewModel localTitleViewModel, CategoryDirectoryViewModel categoryDirectoryViewModel, SearchSuggestViewModel searchSuggestViewModel, ProductListViewModel productListViewModel, DeviceInfoProvider deviceInfoProvider, VisionApiProvider visionApiProvider, InboxManager inboxManager, UserDataRepository userDataRepository, VisionNavigationRouter visionNavigationRouter, LocalTitlePrefs localTitlePrefs, AnalyticsApiProvider analyticsApiProvider, Preferences preferences, ActionResolvingProvider actionResolvingProvider) {
        // Arguments go to the base constructor in the order they arrive, so adding or reordering a
        // dependency means changing both signatures together.
        super(catalogScreenState, localTitleViewModel, categoryDirectoryViewModel, searchSuggestViewModel, productListViewModel, deviceInfoProvider, visionApiProvider, inboxManager, userDataRepository, visionNavigationRouter, localTitlePrefs, analyticsApiProvider, preferences, actionResolvingProvider);
    }
}
