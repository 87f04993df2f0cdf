/*
 * Base fragment for the Compose content of a bottom bar tab. inject fills viewModelFactory from
 * the fragment component that findComponentHolder returns. onCreateView then returns a ComposeView
 * that wraps the subclass's content in context and content containers and provides
 * viewModelFactory through LocalDeadendComposableProviderFactory. Because inject and onCreateView
 * are final, a subclass only supplies content.
 */
package cz.pridador.base.android.bottombar.common.ui.fragment

import compositionstrategy.LifecycleCompositionStrategy

import viewmodel.ViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

import cz.pridador.base.delegate.fragment.DelegateFragment
import cz.pridador.eshop.app.di.AppComponent

import appcommon.ContentContainer
import appcommon.ContextContainer
import appcommon.findComponentHolder

import compositionlocal.LocalDeadendComposableProviderFactory

import javax.inject.Inject

/**
 * Basic fragment for bottom bar navigation. Fragment containing content of a chosen bottom bar tab.
 */
public abstract class BottomBarDestinationFragment : DelegateFragment() {

    @Inject
    public lateinit var viewModelFactory: ViewModelFactory

    /**
     * The cast assumes the component holder is an AppComponent. Any other holder throws
     * ClassCastException.
     */
    final override fun inject() {
        (findComponentHolder(this) as AppComponent).fragmentComponent().inject(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // viewLifecycleOwner is valid only while the view exists, so the strategy follows the
        // view's lifecycle rather than the fragment's.
        setViewCompositionStrategy(LifecycleCompositionStrategy(viewLifecycleOwner))
        setContent {
            ContextContainer(LocalContext.current) {
                ContentContainer {
                    // viewModelFactory is read here during composition, so inject must already
                    // have run. Otherwise the lateinit property throws
                    // UninitializedPropertyAccessException.
                    CompositionLocalProvider(
                        LocalDeadendComposableProviderFactory provides viewModelFactory,
                    ) {
                        content()
                    }
                }
            }
        }
    }

    /**
     * Content of the bottom bar destination fragment.
     */
    public abstract val content: @Composable () -> Unit
}
