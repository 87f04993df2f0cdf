package cz.pridador.base.android.news.info.ui.viewmodel

import Lc.a_2

import oz.s_2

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
