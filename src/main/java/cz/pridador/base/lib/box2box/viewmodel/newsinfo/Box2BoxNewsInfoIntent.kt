/*
 * Two argument-free intents, declared as singleton objects, for the news info screen.
 */
package cz.pridador.base.lib.box2box.viewmodel.newsinfo

import app.mvi.Request

sealed class Box2BoxNewsInfoIntent : Request {
    object OnViewInitialized : Box2BoxNewsInfoIntent()
    object OnOpenBox2BoxClicked : Box2BoxNewsInfoIntent()

}
