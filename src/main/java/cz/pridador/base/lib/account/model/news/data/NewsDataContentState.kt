/*
 * Holds the news content: localized text, an activation switch, the news segments and the save
 * button's label.
 */
package cz.pridador.base.lib.account.model.news.data

import app.resource.LocalizedText
import cz.pridador.base.api.user.web.api.model.data.NewsSegment

data class NewsDataContentState(
    val text: LocalizedText,
    val activateData: SwitchData,
    val newsSegments: List<NewsSegment>,
    val saveButtonText: LocalizedText,
)
