/*
 * Holds the immutable state of a web view screen as a data class, so updates are made by copying
 * it with changed fields. Every field has a default, which gives a state with no progress or error
 * shown, the option menu visible and empty one-shot events.
 */
package webview

import app.mvi.OneShotEvent
import app.mvi.Response
import country.Country
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class WebViewState(
    val progressVisible: Boolean = false,
    val errorVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val country: Country? = null,
    val smallProgressVisible: Boolean = false,
    val isRefreshAnimated: Boolean = false,
    val showOptionMenu: Boolean = true,
    val navCommand: NavCommandWithFinish? = null,
    val cantGoBackNavCommand: SideEffect? = null,
    val urlData: OneShotEvent<*> = OneShotEvent(null),
    val goBack: OneShotEvent<*> = OneShotEvent(null),
    val closeVisible: Boolean = false,
    val webParams: WebParams? = null,
    val isFullScreenWebView: Boolean = false
) : Response, SideEffectViewState
