package cz.pridador.base.android.setup.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.wizard.effects.AppRatingViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingIntent
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import app.deeplink.NavigationEntry
import kotlinx.parcelize.Parcelize

/**
 * Fragment for AppRatingView
 */
public class AppRatingFragment : MviComposeFragment<AppRatingIntent, AppRatingViewState>() {
    /**
     * The view model is resolved through the base fragment's viewModel() delegate, so it is shared
     * across recreations of this fragment.
     */
    override val viewModel: AppRatingViewModel by viewModel()
    override val initialIntent: () -> AppRatingIntent = { AppRatingIntent.Initialize }

    override val content: @Composable () -> Unit = { AppRatingView() }

    /**
     * Factory can be specifically important if fragment depends on some arguments passed from eshop
     * in that case put those arguments into Factory constructor and pass it to params
     * for more info [NavigationEntry]
     */
    @Parcelize
    public class Factory : NavigationEntry() {
        /**
         * The factory carries no arguments, so the new fragment gets no arguments bundle.
         */
        override fun newInstance(): Fragment {
            return AppRatingFragment()
        }
    }
}
