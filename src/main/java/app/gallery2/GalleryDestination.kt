/*
 * Exposes the gallery as one destination that opens three ways for the same GalleryGroups
 * parameters: as a Compose screen, as an activity intent, or as a fragment-backed navigation
 * entry. The Compose path gets a view model from a scoped factory, links it to the navigator,
 * initializes it once with the parameters and then draws the gallery content.
 */
package app.gallery2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.gallery.GalleryComposables
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.viewmodel.ScopedViewModelFactoryProvider
import cz.pridador.base.android.gallery.ui.activity.GalleryActivity
import cz.pridador.base.android.gallery.ui.fragment.GalleryFragment
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel

object GalleryDestination : ComposeNavDestination<GalleryGroups>(GalleryGroups.Companion.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: GalleryGroups
    ) {

        // When current is null, factory is null as well, and viewModel() then falls back to its
        // default factory.
        val factory = ScopedViewModelFactoryProvider.instance.current?.create(backStackEntry.arguments)
        val viewModel : GalleryViewModel = viewModel(factory = factory)
        ScopedViewModelFactoryProvider.addOrderNavGraph(viewModel, navController)
        // LaunchedEffect keyed on Unit runs init only on first composition, so later
        // recompositions do not initialize the view model again.
        LaunchedEffect(Unit) {
            viewModel.init(params)
        }
        GalleryComposables.GalleryContent()

    }

    override fun activityIntent(
        context: Context,
        params: GalleryGroups
    ): Intent? {

        return GalleryActivity.createGalleryIntent(context, params)
    }

    override fun contentFactory(params: GalleryGroups): NavigationEntry<*> {
        val fragment = GalleryFragment.Factory(params)
        return fragment

    }


}
