/*
 * Defines the one request the guide screen sends, carrying the step to move to.
 */
package cz.pridador.base.lib.box2box.viewmodel.guide

import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import app.mvi.Request

sealed class Box2BoxGuideIntent : Request {
    data class NewDestination(val stage: Box2BoxGuideStep) : Box2BoxGuideIntent()
}
