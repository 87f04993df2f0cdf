/*
 * Hosts the security settings screen as a Compose MVI fragment, wiring SecuritySettingsViewModel
 * through the VMProvider delegate, OnViewInitialized as the initial intent and
 * SecuritySettingsContent as the rendered content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.settings.ui.fragment.security

import androidx.compose.runtime.Composable

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel

import kotlinx.parcelize.Parcelize

import app.navigation.state.SecuritySettingsViewState

import app.deeplink.NavigationEntry
import app.form.actions.SecuritySettingsContent

internal class SecuritySettingsFragment : MviComposeFragment<SecuritySettingsIntent, SecuritySettingsViewState>() {

    override val viewModel: SecuritySettingsViewModel by MviFragment.VMProvider(SecuritySettingsViewModel::class, null)
    override val initialIntent: () -> SecuritySettingsIntent = { SecuritySettingsIntent.OnViewInitialized }

    override val content: @Composable () -> Unit =
        { SecuritySettingsContent() }

    /**
     * Parcelable and without fields, so a navigation entry can be saved in a Bundle and later
     * turned into a new SecuritySettingsFragment through newInstance.
     */
    @Parcelize
    class Factory() : NavigationEntry() {
        override fun newInstance() = SecuritySettingsFragment()
    }
}
