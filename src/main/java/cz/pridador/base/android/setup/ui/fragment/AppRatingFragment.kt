package cz.pridador.base.android.setup.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.wizard.effects.AppRatingViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.ui.compose7.AppRatingScreen
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import app.deeplink.NavigationEntry
import kotlinx.parcelize.Parcelize

/**
 * Fragment for AppRatingView
 */
public class AppRatingFragment : MviComposeFragment<AppRatingIntent, AppRatingViewState>() {
    /**
     * The view model is resolved through MviFragment.VMProvider (the container's owner, else the fragment), so it
     * is shared across recreations of this fragment.
     */
    override val viewModel: AppRatingViewModel by MviFragment.VMProvider(AppRatingViewModel::class, null)
    override val initialIntent: () -> AppRatingIntent = { AppRatingIntent.OnViewInitialized }

    override val content: @Composable () -> Unit = { AppRatingScreen() }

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
