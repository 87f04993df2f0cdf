/*
 * Registers the Code128 screen as a navigation destination whose parameter is a single String, and
 * offers three ways to show it: a fragment built through a content factory, an activity started by
 * intent, or direct Compose rendering. When rendered in Compose, the view model is built first,
 * then wired to the navigation controller, and finally the screen is drawn from the raw parameter
 * string.
 */
package cz.pridador.base.android.vision.code128.ui.destination

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import code128.Code128ViewModel

import cz.NavigationController
import cz.pridador.base.android.vision.code128.ui.activity.Code128Activity
import cz.pridador.base.android.vision.code128.ui.compose.Code128Screen
import cz.pridador.base.android.vision.code128.ui.fragment.Code128Fragment

import entry.ComposeDestinationEntry

import factory.ContentFactory

import kotlinx.serialization.builtins.serializer

import app.navigation.compose.LocalViewModelFactoryProvider
import navigation.NavigationEffect

/**
 * The kotlinx String serializer passed to the base class matches the String parameter type.
 */
object Code128Entry : ComposeDestinationEntry<String>(String.serializer()) {

    override fun contentFactory(params: String): ContentFactory = Code128Fragment.Factory(params)

    override fun activityIntent(context: Context, params: String): Intent =
        Code128Activity.getStartActivityIntent(context, params)

    @Composable
    override fun Render(
        navController: NavigationController,
        backStackEntry: NavBackStackEntry,
        params: String
    ) {
        // The factory is created from the back stack entry's arguments bundle; if no provider is
        // present in the composition, the factory is null and viewModel falls back to its default
        // factory.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val vm: Code128ViewModel = viewModel(factory = factory)

        NavigationEffect(vm, navController)
        Code128Screen(params)
    }
}
