/*
 * Holds what the address list screen renders, plus the one-shot message and side effect it
 * consumes. The no-argument constructor gives the state before anything has loaded.
 */
package account.address.list

import androidx.compose.runtime.Immutable
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

@Immutable
data class AddressListViewState(
    val contentState: DataHolder<*>,
    val zipInfo: ZipInfo?,
    val canSelectAddress: Boolean,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: PrilaNorEmpty content, no zip info, selection off, no progress dialog, an
     * empty message event and a side effect that does nothing.
     */
    constructor(): this(
        contentState = PrilaNorEmpty,
        zipInfo = null,
        canSelectAddress = false,
        progressDialogVisible = false,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
    )
}
