/*
 * Immutable view state holding an optional WebInfo, an optional Unit collector scope and a side
 * effect; every field has a default, so WebInfoViewState() holds nulls and SideEffect.doNothing().
 */
package app.flow.emit2

import cz.pridador.base.lib.web.model.data.WebInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

import app.mvi.Response
import app.marker3.CollectorScope

data class WebInfoViewState(
    val webInfo: WebInfo? = null,
    val resultReceiver: CollectorScope<Unit>? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : Response, SideEffectViewState
