/*
 * Builds one of two catalog view models from four view models handed in by the caller plus nine
 * services taken from the Koin scope. The `kind` value chosen at construction decides which class
 * is built. Both branches receive the same arguments in the same order. The category directory
 * branch also puts a fixed screen state first.
 */
package app.catalog.factory

import android.os.Bundle
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import actionresolving.ActionResolvingProvider
import app.catalog.flow.CatalogViewModel
import app.catalog.flow.HomepageViewModel
import app.catalog.prefs.LocalTitlePrefs
import app.device.DeviceInfoProvider
import org.koin.core.scope.Scope
import app.inbox3.InboxManager
import app.mvi.ItemsIndexedContent
import app.navigation9.AnalyticsApiProvider
import app.user.Preferences
import app.router.auth.UserRepository
import app.vision.VisionApiProvider
import app.vision.VisionNavigationRouter

// kind 0 builds the homepage view model, any other kind the category directory one.
class CatalogViewModelFactory(
    val serviceLocator: Scope,
    val kind: Int
) : ItemsIndexedContent {
    override fun createViewModel(
        bundle: Any?,
        firstViewModel: Any?,
        secondViewModel: Any?,
        thirdViewModel: Any?,
        fourthViewModel: Any?
    ): Any = run {
        // Each slot must hold exactly the type it is cast to, or a ClassCastException is thrown.
        // Only `bundle` may be null; the other four casts are to non-null types.
        val arg = bundle as Bundle?
        val localViewModel = firstViewModel as LocalTitleViewModel
        val category = secondViewModel as CategoryDirectoryViewModel
        val search = thirdViewModel as SearchSuggestViewModel
        val product = fourthViewModel as ProductListViewModel
        // All nine services are fetched without a qualifier before `kind` is checked. So every
        // lookup runs for either branch, and the scope must provide each of these types.
        val device = serviceLocator.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
        val vision = serviceLocator.get(VisionApiProvider::class, null) as VisionApiProvider
        val inbox = serviceLocator.get(InboxManager::class, null) as InboxManager
        val userData = serviceLocator.get(UserRepository::class, null) as UserRepository
        val navigation = serviceLocator.get(VisionNavigationRouter::class, null) as VisionNavigationRouter
        val localTitlePrefs = serviceLocator.get(LocalTitlePrefs::class, null) as LocalTitlePrefs
        val analyticsApiProvider = serviceLocator.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
        val prefs = serviceLocator.get(Preferences::class, null) as Preferences
        val provider = serviceLocator.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
        if (kind == 0) {
            HomepageViewModel(
                localViewModel,
                category,
                search,
                product,
                device,
                vision,
                inbox,
                userData,
                navigation,
                localTitlePrefs,
                analyticsApiProvider,
                prefs,
                provider
            )
        } else {
            // The screen state is fixed here, so any nonzero kind, such as 1 or -5, yields the
            // category directory screen with the same dependencies as the homepage.
            CatalogViewModel(
                CatalogScreenState.CategoryDirectory,
                localViewModel,
                category,
                search,
                product,
                device,
                vision,
                inbox,
                userData,
                navigation,
                localTitlePrefs,
                analyticsApiProvider,
                prefs,
                provider
            )
        }
    }
}
