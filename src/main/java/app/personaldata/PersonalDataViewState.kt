package app.personaldata

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Immutable screen state: content starts as PrilaNorEmpty, both users null, message holds a
 * null one-shot event, no progress dialog, and a do-nothing side effect.
 */
data class PersonalDataViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val userCurrentState: AuthUserWeb? = null,
    val user: AuthUserWeb? = null,
    override val message: OneShotEvent<String?> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker
