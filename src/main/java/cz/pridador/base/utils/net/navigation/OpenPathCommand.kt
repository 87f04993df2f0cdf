/*
 * Opens a cached file in an external viewer. The path is resolved to a content URI and wrapped in
 * a view intent that grants read permission. The intent is then started from the executor's
 * activity.
 */
package cz.pridador.base.utils.net.navigation

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import app.ui2.toUri
import content.uri.ContentUriResolver
import filecache.FileCacheHelper
import okio.Path
import webnavigation.WebNavigationRouter

internal class OpenPathCommand(
    private val fileUtilsProvider: FileCacheHelper,
    private val path: Path,
    webNavigationRouter: WebNavigationRouter,
) : SideEffect() {

    /**
     * Any exception is swallowed, including a null URI or a failed cast of the helper, so the
     * command silently does nothing.
     */
    override fun consumeExecute(executor: CommandExecutor) = try {
        val uri = requireNotNull((fileUtilsProvider as ContentUriResolver).getFileUri(path))
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
            data = uri.toUri()
            addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        executor.activity.startActivity(intent)
    } catch (ignored: Exception) {
    }
}
