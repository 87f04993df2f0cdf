/*
 * Holds the dynamic-form screen state: the form to submit, render data wrapped in a DataHolder,
 * progress dialog visibility, and the one-shot message and pending side effect that
 * SideEffectViewState requires.
 */
package app.dynamicform.effects

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class DynamicFormViewState(
        val formForSubmit: Form?,
        val renderData: DataHolder<RenderData>,
        val progressDialogVisible: Boolean,
        override val message: OneShotEvent<*>,
        override val sideEffect: SideEffect
): SideEffectViewState, Response, ViewStateMarker {

    /**
     * This is the initial state: no form, empty render data, the dialog hidden, an empty message
     * event and a no-op side effect.
     */
    constructor(): this(
            formForSubmit = null,
            renderData = EmptyDataHolder<Nothing>(),
            progressDialogVisible = false,
            message = OneShotEvent(null),
            sideEffect = SideEffect.doNothing()
    )
}
