package app.webdata

import catalog.repository.UrlInfoRepository
import cz.pridador.base.api.web.api.model.data.UrlInfo
import cz.pridador.base.lib.web.model.request.UrlInfoRequest

/**
 * The web repository that ServiceDefinition registers (`WebRepository { scope.get() }`). The
 * UrlInfoRepository is looked up on first use, not when this repository is created.
 */
class WebRepository(urlInfoRepositoryProvider: () -> UrlInfoRepository) : web.WebRepository {

    val urlInfoRepository: Lazy<UrlInfoRepository> = lazy(urlInfoRepositoryProvider)

    /** Asks the server which app page [url] stands for. */
    override suspend fun getUrlInfo(url: String): UrlInfo =
        UrlInfo(urlInfoRepository.value.getUrlInfo(UrlInfoRequest(url)))
}
