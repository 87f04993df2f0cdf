/*
 * Base class for bottom bar destinations whose UI is built in Compose. Subclasses supply content,
 * and this class injects a view model factory from the application's component. It wraps content
 * in an event bus, a fragment environment, the app theme and that factory, each exposed as
 * composition locals, so composables below can reach them.
 */
package cz.pridador.base.bottombar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import bottombardi.BottomBarComponent

import cz.pridador.base.delegate.fragment.DelegateFragment

import eventbus.LocalEventBusProvider

import eventbusprovider.rememberEventBus

import fragmentcompose.FragmentEnvironment

import fragmentutils.appContext

import javax.inject.Inject

import theme.AppTheme

import viewmodelcompose.LocalViewModelFactory

import viewmodelfactory.ViewModelFactories.ViewModelFactory

/**
 * Base class for bottom bar destination fragments that render their [content] in a [ComposeView].
 */
abstract class BottomBarDestinationFragment : DelegateFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Requires the application context to implement BottomBarComponent.Factory. viewModelFactory
     * must be injected before the composition runs, or reading the lateinit field throws.
     */
    override fun inject() {
        val factory = appContext() as BottomBarComponent.Factory
        factory.createBottomBarComponent(factory).inject(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal to the view lifecycle rather than the fragment's own, so a view
            // recreated from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                CompositionLocalProvider(LocalEventBusProvider provides rememberEventBus()) {
                    FragmentEnvironment(this@BottomBarDestinationFragment) {
                        AppTheme {
                            CompositionLocalProvider(LocalViewModelFactory provides viewModelFactory) {
                                content()
                            }
                        }
                    }
                }
            }
        }
    }

    abstract val content: @Composable () -> Unit
}
