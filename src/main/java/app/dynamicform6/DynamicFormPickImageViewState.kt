/*
 * Immutable screen state in which every field has a default, so the no-argument constructor gives
 * the starting state: no params or photo supplier, a one-shot message holding null, a do-nothing
 * side effect and a hidden progress dialog.
 */
package app.dynamicform6

import app.cache.Supplier2
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class DynamicFormPickImageViewState(
    val params: DynamicFormPickImageParams.AttachmentValue? = null,
    val photoFileUri: Supplier2? = null,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false,
) : SideEffectViewState, Response, ViewStateMarker
