/*
 * Sends the reload intent to the view model each time it is invoked, for example from a click.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.vision.code128.ui.compose

import cz.pridador.base.lib.vision.code128.viewmodel.Code128Intent
import app.mvi.BaseViewModel

internal class Code128ScreenComposeCode128ScreenClosure3x1x2x2x1(private val viewModel: BaseViewModel<*>) : Function0<Unit> {
    override fun invoke() {
        viewModel.onIntent(Code128Intent.OnReload)
    }
}
