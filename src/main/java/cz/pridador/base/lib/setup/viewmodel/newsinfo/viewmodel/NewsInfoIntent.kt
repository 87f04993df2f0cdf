/*
 * The closed set of requests the news info screen sends to its view model; the view model routes
 * each of the six by its type, and three of them carry a payload.
 */
package cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel

import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.utils.navigation.command.SideEffect

import app.mvi.OneShotEvent
import app.mvi.Request

sealed class NewsInfoIntent : Request {
    object OnNewsInfoOpen : NewsInfoIntent()
    object OnNewsInfoClose : NewsInfoIntent()
    data class OnNewsInfoSeen(val newsInfo: NewsInfo) : NewsInfoIntent()
    object OnViewInitialized : NewsInfoIntent()
    data class OnSideEffect(val sideEffect: SideEffect) : NewsInfoIntent()
    data class OnMessage(val message: OneShotEvent<*>) : NewsInfoIntent()
}
