/*
 * Hands each web-event-emitted intent to the view model's dispatch; the file-level suppression
 * silences visibility errors so that call compiles from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import app.mvi.BaseViewModel

internal class WebEventCollector(
    private val handler: BaseViewModel<*>,
) : FlowCollector<WebIntent.OnWebEventEmitted> {
    override suspend fun emit(value: WebIntent.OnWebEventEmitted) =
        handler.dispatch(value)
}
