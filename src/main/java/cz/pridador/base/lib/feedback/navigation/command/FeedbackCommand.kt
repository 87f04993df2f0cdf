/*
 * Opens the feedback screen with a fresh screenshot attached. On execution it creates a directory
 * under the app files directory, asks the executor to capture the screen into it, and builds the
 * feedback parameters and navigates only inside the capture callback, so navigation waits for the
 * file path. The optional commodity and order ids pass through unchanged.
 */
package cz.pridador.base.lib.feedback.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination4.ParamDestination
import featureflag.FeatureFlagRepository
import app.feedback3.captureScreenBitmap2
import app.permission.SettingsStore
import kotlinx.datetime.Clock
import execution.CommandExecutor
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

internal class FeedbackCommand(
    private val appFileSystemProvider: SettingsStore,
    private val featureFlagRepository: FeatureFlagRepository,
    private val commodityId: Int?,
    private val orderId: String?,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        val filesDir = appFileSystemProvider.filesDir.toPath(true)
        // Separate directory for each feedback, named by the current time in milliseconds
        val tempDir =
            "$filesDir${Path.DIRECTORY_SEPARATOR}feedback${Path.DIRECTORY_SEPARATOR}${Clock.System.now().toEpochMilliseconds()}"
                .toPath(true)
        FileSystem.SYSTEM.createDirectories(tempDir)
        val dirPath = tempDir.toString()
        // The same directory string goes to the capture and into the params, so the params name
        // the directory that holds the screenshot file.
        executor.captureScreenBitmap2(dirPath) { filePath ->
            val params =
                FeedbackParams(
                    commodityId,
                    orderId,
                    dirPath,
                    filePath,
                )
            val destination = ParamDestination(1, params)
            featureFlagRepository.validateKey(FeatureFlagKey.COMPOSE_NAVIGATION)
            navigate(
                executor,
                destination,
                true,
            )
        }
    }
}
