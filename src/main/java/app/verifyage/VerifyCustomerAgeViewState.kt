/*
 * Verify-age screen state: by default it holds no content and no pending side effect, so screens
 * start empty until a result arrives.
 */
package app.verifyage

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

internal data class VerifyCustomerAgeViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : Response, SideEffectViewState
