/*
 * Turns a URL into an open-path command by first downloading the target into a local cache file.
 * The HTTP client comes from the service provider, and a GET statement runs on the IO dispatcher.
 * The response goes to a FileDownloader, which receives this use case so it can reach the app file
 * system provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.sync2

import app.destinations.ServiceProvider
import io.ktor.http.HttpMethod
import app.permission.SettingsStore
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.utils.net.navigation.OpenPathCommand
import filecache.FileCacheHelper
import filesystem.FilePath
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import httprequest.RequestBuilderUtils
import kotlinx.coroutines.withContext
import pathopener.PathCommandFactory
import webnavigation.WebNavigationRouter

class OpenPathUseCase(
    private val configProvider: ServiceProvider,
    private val fileUtilsProvider: FileCacheHelper,
    val appFileSystemProvider: SettingsStore,
    private val webNavigationRouter: WebNavigationRouter,
) : PathCommandFactory {
    /**
     * The download finishes before the command is built, so the command receives a local file path
     * rather than the URL.
     */
    override suspend fun openPath(path: String): OpenPathCommand =
        OpenPathCommand(
            fileUtils = fileUtilsProvider,
            path = resolvePath(path),
            webNavigationRouter = webNavigationRouter,
        )

    // Downloads the given URL into the cache directory and returns the local file path
    suspend fun resolvePath(path: String): FilePath {
        val client: HttpClient = configProvider.get()
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder().apply {
            method = HttpMethod.Get
            RequestBuilderUtils.url(this, path)
        }

        val statement = HttpStatement(
            requestBuilder,
            client,
        )
        return withContext(Dispatchers.IO) {
            // The response is consumed inside execute, so the body stream stays open while the
            // file is written.
            statement.execute { response ->
                FileDownloader(this@OpenPathUseCase).download(response)
            }
        }
    }
}
