/*
 * Decides from two remote flags and the version for which the dialog was last shown whether to
 * offer an update dialog, and periodically forgets that version.
 */
package setup.update

import app.permission.AppProvider
import app.setup.SetupRepository
import appsettings.AppSettingsRepository
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfig

class UpdateDialogChecker(
    private val appProvider: AppProvider,
    private val appSettingsRepository: AppSettingsRepository,
    private val setupRepository: SetupRepository,
    private val remoteConfig: RemoteConfig
) {

    suspend fun shouldShowUpdateDialog(): Boolean {
        val requiredUpdate = remoteConfig.observeFlag("requireUpdate").first()
        val showRecommendedUpdate = remoteConfig.observeFlag("recommendUpdate").first()

        // A required update returns true. A recommended one returns true only if the remembered
        // version differs from the current version label.
        val shouldShow = requiredUpdate || (showRecommendedUpdate && setupRepository.setupSettings.value.updateDialogShownForVersionName != appProvider.getApp().versionLabel)

        // Every third launch the remembered version is cleared, so a recommended update is offered again
        val launchCount = appSettingsRepository.appSettings.value.value.launchCount
        // Counts 0, 3 and 6 clear the version. The clearing happens after shouldShow is computed,
        // so it affects only later calls.
        if (launchCount % 3 == 0) {
            setupRepository.updateSetupSettings { copy(updateDialogShownForVersionName = null) }
        }

        return shouldShow
    }
}
