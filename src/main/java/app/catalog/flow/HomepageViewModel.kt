/*
 * Defines the homepage screen's view model. It fixes the catalog screen state to Homepage and
 * passes every other dependency, unchanged, to CatalogViewModel, which does the work. It also
 * fulfils the chat ViewModelContract by supplying the HomePage chat init params, so chat opened
 * from this screen is set up for the homepage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.flow

import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import app.device.DeviceInfoProvider
import app.inbox3.InboxManager
import app.catalog.prefs.LocalTitlePrefs
import user.Preferences
import app.router.auth.UserRepository
import chat.ViewModelContract
import visionapi.VisionApiProvider
import visionnavigation.VisionNavigationRouter

/**
 * Arguments go to the superclass by position after the screen state, so their order here must
 * match CatalogViewModel's constructor.
 */
class HomepageViewModel(
    localTitleViewModel: LocalTitleViewModel,
    categoryViewModel: CategoryDirectoryViewModel,
    suggestViewModel: SearchSuggestViewModel,
    productListViewModel: ProductListViewModel,
    deviceProvider: DeviceInfoProvider,
    visionApiProvider: VisionApiProvider,
    inboxApiProvider: InboxManager,
    userRepository: UserRepository,
    visionNavigationRouter: VisionNavigationRouter,
    localTitlePrefs: LocalTitlePrefs,
    analyticsProvider: AnalyticsApiProvider,
    userWebNavigationRepository: Preferences,
    actionResolvingProvider: ActionResolvingProvider
) : CatalogViewModel(
    CatalogScreenState.Homepage,
    localTitleViewModel,
    categoryViewModel,
    suggestViewModel,
    productListViewModel,
    deviceProvider,
    visionApiProvider,
    inboxApiProvider,
    userRepository,
    visionNavigationRouter,
    localTitlePrefs,
    analyticsProvider,
    userWebNavigationRepository,
    actionResolvingProvider
), ViewModelContract {

    @JvmField
    val homePage: ChatInitParams.HomePage = ChatInitParams.HomePage

    /**
     * Returns that field, so getInitParams and direct field reads give the same HomePage value.
     */
    override fun getInitParams(): ChatInitParams = homePage
}
