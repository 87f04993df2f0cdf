/*
 * Hosts the about-settings Compose screen inside an MVI fragment. The base class gets its view
 * model through VMProvider, sends OnViewInitialized as the first intent, and renders
 * AboutSettingsScreen as its content. The parcelable Factory lets navigation create the fragment
 * without passing constructor arguments.
 */
package cz.pridador.base.android.settings.ui.fragment.about

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import common.AboutSettingsScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.settings.viewmodel.about.AboutSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.about.AboutSettingsViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import viewstate.AboutSettingsViewState

internal class AboutSettingsFragment :
    MviComposeFragment<AboutSettingsIntent, AboutSettingsViewState>() {

    override val viewModel by MviFragment.VMProvider(AboutSettingsViewModel::class, null)

    override val initialIntent: () -> AboutSettingsIntent = {
        AboutSettingsIntent.OnViewInitialized
    }

    override val content: @Composable () -> Unit = { AboutSettingsScreen() }

    @Parcelize
    class Factory : NavigationEntry() {
        /**
         * Builds a new fragment on each call; the Factory holds no state of its own.
         */
        override fun newInstance(): Fragment {
            return AboutSettingsFragment()
        }
    }
}
