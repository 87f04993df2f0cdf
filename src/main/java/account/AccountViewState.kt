package account

import app.cache.KeyedItemList
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state for Account zone.
 *
 * <p>Holds the header, menu items and footer, along with the pending side effect,
 * message and progress dialog flag.
 */
data class AccountViewState(
    val headerState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val menuItems: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val footerState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    val isPersonalizedHomepageEnabled: Boolean = false,
    val defaultItems: KeyedItemList<*>? = null,
) : Response, SideEffectViewState, ViewStateMarker
