/*
 * Lists the requests the news info screen sends to its view model: one for first display and one
 * carrying the item to mark as seen.
 */
package cz.pridador.base.android.news.info.ui.viewmodel

import cz.pridador.base.api.setup.api.model.data.NewsInfo

import app.mvi.Request

sealed interface NewsInfoIntent : Request {

    object OnViewInitialized : NewsInfoIntent

    /**
     * Mark newsInfo as seen by user.
     */
    data class NewsInfoSeen(
        val newsInfo: NewsInfo
    ) : NewsInfoIntent
}
