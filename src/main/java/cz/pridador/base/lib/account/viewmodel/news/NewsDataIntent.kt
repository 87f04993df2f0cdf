/*
 * Closed set of user intents for the news data screen: one case carries the chosen news segment,
 * and the other five are argument-free singletons.
 */
package cz.pridador.base.lib.account.viewmodel.news

import mvi.MviIntent
import cz.pridador.base.api.user.web.api.model.data.NewsSegment

sealed class NewsDataIntent : MviIntent {
    object OnViewInitialized : NewsDataIntent()
    data class OnNewsSegmentChanged(val newsSegment: NewsSegment) : NewsDataIntent()
    object OnActivateChanged : NewsDataIntent()
    object OnReloadClicked : NewsDataIntent()
    object OnSaveClicked : NewsDataIntent()
    object OnToolbarArrowClicked : NewsDataIntent()
}
