package cz.pridador.base.api.web.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.web.api.model.response.UrlInfo as ResponseUrlInfo
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Built from a response. If both the linked action and the page's own action are null, first()
 * throws NoSuchElementException.
 */
data class UrlInfo(
    val action: AppAction,
    val visitedPageType: Int?,
    val visitedPageId: Int?
) {

    // The linked action wins over the page's own action; one of them must be present.
    constructor(urlInfo: ResponseUrlInfo) : this(
        action = arrayOf(
            urlInfo.linkedAction?.toAppAction(),
            urlInfo.self?.toAppAction(),
        ).filterNotNull().first(),
        visitedPageType = urlInfo.visitedPageType,
        visitedPageId = urlInfo.visitedPageId
    )
}
