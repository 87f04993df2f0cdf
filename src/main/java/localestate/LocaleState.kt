package localestate

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of LocaleViewModel (language settings): the keyed menu items whose loaded data the
 * click filter reads (IntentFilterCollector 11), the error holder and one-shot message a failed
 * load sets (flow18 BririNoFunction 22, changepassword BririNo 22), and the side effect
 * (flow21 SideEffectStateReducer 10). The view model starts it with no arguments.
 */
data class LocaleState(
    val keyedItems: DataHolder<*> = PrilaNorEmpty,
    val error: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response,
    SideEffectViewState,
    ViewStateMarker
