/*
 * Holds the picker screen state: loaded shopping lists, a confirmation state, the title typed for
 * a new list, optional picker args, a pending side effect and a one-shot message.
 */
package app.intent.emit

import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.LoadedState2
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.text.UiStrings

public data class PickerViewState(
    val shoppingLists: DataHolder<*>,
    val confirmationState: BaseState,
    val newListTitle: String,
    val pickerArgs: PickerArgs?,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starting state: no lists, loading labels for confirmation, empty title, no args, a
     * do-nothing side effect and an empty message.
     */
    public constructor() : this(
        shoppingLists = EmptyDataHolder<Nothing>(),
        confirmationState = LoadedState2(UiStrings.loadingLabels),
        newListTitle = "",
        pickerArgs = null,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
    )
}
