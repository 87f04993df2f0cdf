package account.userinfo

import cz.pridador.base.lib.account.model.user.data.UserSectionData
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * Immutable screen state for the user-info screen; reducers replace it by copy. Every DataHolder
 * starts as PrilaNorEmpty, so nothing reads as loaded or failed until a reducer sets it.
 */
data class UserInfoViewState(
    val userInfoState: DataHolder<*> = PrilaNorEmpty,
    val sectionsState: DataHolder<*> = PrilaNorEmpty,
    val currentSectionState: DataHolder<*> = PrilaNorEmpty,
    val currentSectionData: UserSectionData? = null,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : SideEffectViewState, Response, ViewStateMarker
