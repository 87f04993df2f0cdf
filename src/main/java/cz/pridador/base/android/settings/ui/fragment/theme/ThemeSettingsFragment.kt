/*
 * Presents the theme settings screen as a Compose MVI fragment: ThemeSettingsViewModel comes from
 * the VMProvider delegate, OnViewInitialized is the initial intent, and the content lambda draws
 * ThemeSettingsScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.settings.ui.fragment.theme

import androidx.compose.runtime.Composable

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel

import kotlinx.parcelize.Parcelize

import themesettings.ThemeSettingsViewState

import app.deeplink.NavigationEntry
import androidx.compose.runtime.currentComposer
import app.form.actions.ThemeSettingsScreen

internal class ThemeSettingsFragment : MviComposeFragment<ThemeSettingsIntent, ThemeSettingsViewState>() {

    override val viewModel: ThemeSettingsViewModel by MviFragment.VMProvider(ThemeSettingsViewModel::class, null)
    override val initialIntent: () -> ThemeSettingsIntent = { ThemeSettingsIntent.OnViewInitialized }

    /**
     * Calls ThemeSettingsScreen with currentComposer and 0 passed explicitly, unlike the
     * notification and security fragments, which call their content with no arguments.
     */
    override val content: @Composable () -> Unit =
        { ThemeSettingsScreen(currentComposer, 0) }

    /**
     * Carries no state, so parceling it stores only its type.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance() = ThemeSettingsFragment()
    }
}
