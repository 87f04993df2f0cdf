/*
 * Zero-argument callback that dispatches one of two NotificationSettingsIntent values to its view
 * model and returns Unit. The choice rests on an action code fixed at construction.
 */
package app.form.actions;

import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsIntent;
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NotificationClickAction implements Function0 {
    public final int action;
    public final NotificationSettingsViewModel viewModel;

    public NotificationClickAction(NotificationSettingsViewModel notificationSettingsViewModel, int action) {
        this.action = action;
        this.viewModel = notificationSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Only code 0 sends OnToolbarArrowClicked. Every other value sends OnViewInitialized, so a
        // newly added code without its own case becomes an initialization dispatch.
        switch (this.action) {
            case 0:
                NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
                notificationSettingsViewModel.dispatch(NotificationSettingsIntent.OnToolbarArrowClicked.INSTANCE);
                break;
            default:
                NotificationSettingsViewModel notificationSettingsViewModel2 = this.viewModel;
                notificationSettingsViewModel2.dispatch(NotificationSettingsIntent.OnViewInitialized.INSTANCE);
                break;
        }
        // Unit is returned after either dispatch.
        return Unit.INSTANCE;
    }
}
