/*
 * Fetches URL info from the web repository only when the server config reports that it contains
 * the URL's host. Any other URL gives a successful null. Exceptions from either repository come
 * back as a failed Result.
 */
package app.web.effect

import app.contracts.FrameContract
import cz.pridador.base.api.web.api.model.data.UrlInfo
import serverconfig.ServerConfigRepository
import web.WebRepository

class UrlInfoResolver internal constructor(
    private val webRepository: WebRepository,
    private val serverConfigRepository: ServerConfigRepository
) : FrameContract, suspend (String) -> Result<UrlInfo?> {

    override suspend fun invoke(url: String): Result<UrlInfo?> = runCatching {
        if (serverConfigRepository.containsHost(url)) {
            webRepository.getUrlInfo(url)
        } else {
            null
        }
    }
}
