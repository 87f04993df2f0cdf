/*
 * Shows the notification settings screen as a Compose-based MVI fragment: the base class gets
 * NotificationSettingsViewModel through the VMProvider delegate, takes OnViewInitialized from
 * initialIntent and renders NotificationSettingsContent as its content. The nested Factory lets
 * navigation build a fresh fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.settings.ui.fragment.notifications

import androidx.compose.runtime.Composable

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel

import kotlinx.parcelize.Parcelize

import flow.NotificationSettingsViewState

import app.deeplink.NavigationEntry
import app.form.actions.NotificationSettingsContent

internal class NotificationsSettingsFragment : MviComposeFragment<NotificationSettingsIntent, NotificationSettingsViewState>() {

    override val viewModel: NotificationSettingsViewModel by MviFragment.VMProvider(NotificationSettingsViewModel::class, null)
    /**
     * Held as a function rather than a stored intent, so the intent is only produced when the base
     * class invokes it.
     */
    override val initialIntent: () -> NotificationSettingsIntent = { NotificationSettingsIntent.OnViewInitialized }

    override val content: @Composable () -> Unit =
        { NotificationSettingsContent() }

    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance() = NotificationsSettingsFragment()
    }
}
