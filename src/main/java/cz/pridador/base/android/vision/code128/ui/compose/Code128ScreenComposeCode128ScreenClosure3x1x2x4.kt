/*
 * Dispatches the reload intent to the view model when invoked, the same action as the other reload
 * handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.vision.code128.ui.compose

import cz.pridador.base.lib.vision.code128.viewmodel.Code128Intent
import app.mvi.BaseViewModel

internal class Code128ScreenComposeCode128ScreenClosure3x1x2x4(private val viewModel: BaseViewModel<*>) : Function0<Unit> {
    override fun invoke() {
        viewModel.onIntent(Code128Intent.OnReload)
    }
}
