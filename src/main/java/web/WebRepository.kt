package web

import cz.pridador.base.api.web.api.model.data.UrlInfo

/**
 * Resolves a web URL to the app page it stands for. OpenAppUseCase reads the visited page type and
 * id of the result for its open-app log.
 */
interface WebRepository {
    suspend fun getUrlInfo(url: String): UrlInfo
}
