/*
 * Decides whether to show a dialog asking the user to turn notifications on, and remaps legacy
 * integer values for older Android versions. The dialog shows only when notifications are off, the
 * experiment is on, enough days have passed and the user has not opted out. The show time is saved
 * before the dialog command is emitted. The code then suspends for the answer, stores the opt-out
 * and may open system settings. mapLegacyValue runs three SDK-gated steps in sequence.
 */
package app.ui2

import android.os.Build
import app.catalog.placeholder.CatalogPlaceholder
import remoteconfig.RemoteConfig
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainResult
import cz.pridador.base.lib.dialog.navigation.command.DoNotAskAgainCommand
import cz.pridador.base.utils.navigation.command.OpenSystemSettingsCommand
import app.eshop.setup.EshopSetupSettings2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.TimeZone
import notifications.NotificationsStatusProvider
import request.ResultRequest
import requestutils.getOrNull
import app.strings.NotificationStrings
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
suspend fun checkNotificationsDialog(
    isExperimentEnabled: Boolean,
    remoteConfig: RemoteConfig,
    notificationPublisher: NotificationsStatusProvider,
    setupSettings: EshopSetupSettings2,
    placeholder: CatalogPlaceholder,
    collector: FlowCollector<Any>
) {
    val notificationsDialogInterval = remoteConfig.getLong("notificationsDialogInterval")
    val lastTimeShown = setupSettings.settingsState.value.value.lastTimeShown
    val now = Clock.System.now()
    // Counts days in the system time zone between the last show time and now.
    val timeSinceLastShown = daysBetween(lastTimeShown, now, TimeZone.currentSystemDefault())
    val notificationsAllowed = notificationPublisher.isNotificationsAllowed()
    val shouldShow = !notificationsAllowed &&
            isExperimentEnabled &&
            timeSinceLastShown >= notificationsDialogInterval &&
            setupSettings.settingsState.value.value.shouldShowNotificationDialog

    if (!shouldShow) return

    // The show time is stored and persisted before emitting, so the interval restarts even if no
    // result ever arrives.
    val currentSettings = setupSettings.settingsState.value.value
    val newSettings = currentSettings.copy(lastTimeShown = Clock.System.now())
    setupSettings.settingsState.value.value = newSettings
    setupSettings.settingsPersistence.save(newSettings)

    val notificationsUid = ResultRequest<DoNotAskAgainResult>()
    collector.emit(
        DoNotAskAgainCommand(
            DoNotAskAgainParams(
                uid = notificationsUid,
                title = NotificationStrings.warningTitles,
                text = NotificationStrings.notificationsOffTexts,
                positiveText = NotificationStrings.settingsLabels,
                negativeText = NotificationStrings.doNotAskAgainLabels,
                showPositiveLabelAlways = true,
            )
        )
    )

    // Suspends until the dialog answers. A failed request yields null and leaves the settings as
    // they are.
    val result = notificationsUid.await().getOrNull()
    result?.let {
        // Re-reads the current state instead of reusing newSettings, so changes made while waiting
        // are kept. A checked box switches the dialog off.
        val finalSettings = setupSettings.settingsState.value.value.copy(
            shouldShowNotificationDialog = !(it.isChecked)
        )
        setupSettings.settingsState.value.value = finalSettings
        setupSettings.settingsPersistence.save(finalSettings)

        // Only a confirmed answer opens system settings.
        if (it.confirmed) {
            collector.emit(OpenSystemSettingsCommand())
        }
    }
}

internal fun mapLegacyValue(
    value: Int,
): Int {
    // -1 passes through unchanged, and it is also the result for values that are not available.
    if (value == -1) return -1
    var mapValue = value

    // Values 21 to 27 are remapped below API 34
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        mapValue = when (value) {
            21 -> 6
            22 -> 4
            23 -> 6
            24 -> 4
            25 -> 0
            26 -> 6
            27 -> 4
            else -> value
        }
    }

    // Values 12, 13, 16 and 17 are remapped below API 30
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Works on the first step's output, so on API 29 the value 21 becomes 6 and stays 6, while
        // 12 becomes 1.
        mapValue = when (mapValue) {
            12 -> 1
            13 -> 6
            16 -> 1
            17 -> 0
            else -> mapValue
        }
    }
    // Values 7, 8 and 9 are not available below API 27
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
        // The earlier steps only produce 0, 1, 4 or 6, so only original values 7 to 9 reach -1
        // here. For example, 8 on API 26 gives -1.
        if (mapValue in listOf(7, 8, 9)) {
            mapValue = -1
        }
    }
    return mapValue
}
