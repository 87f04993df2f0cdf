package cz.pridador.base.android.news.info.ui.viewmodel

import cz.pridador.base.api.setup.api.model.data.NewsInfo as a_2

import app.mvi.Request as s_2

/**
 * Intents the news info view model accepts.
 */
sealed interface NewsInfoIntent : s_2 {

    object OnViewInitialized : NewsInfoIntent

    /**
     * Mark newsInfo as seen by user.
     */
    data class NewsInfoSeen(
        val newsInfo: a_2
    ) : NewsInfoIntent
}
