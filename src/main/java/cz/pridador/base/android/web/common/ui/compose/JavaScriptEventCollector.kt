/*
 * Hands each collected JavaScript-finished intent to the view model's dispatch; the file-level
 * suppression silences visibility errors so that call compiles from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import app.mvi.BaseViewModel

internal class JavaScriptEventCollector(
    private val handler: BaseViewModel<*>,
) : FlowCollector<WebIntent.OnJavaScriptFinished> {
    override suspend fun emit(value: WebIntent.OnJavaScriptFinished) =
        handler.dispatch(value)
}
