package obroren

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams

/**
 * View state of the ObroRen screen: the screen params once initialized (loading until then),
 * whether the buy action is in progress, and a one-shot error message.
 */
data class ObroRenViewState(
    val contentState: DataHolder<ObroRenParams> = PrilaNorEmpty,
    val isLoading: Boolean = false,
    val errorEvent: OneShotEvent<*> = OneShotEvent(null),
) : Response
