package app.b2b.attachments2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of B2bAttachmentsViewModel: the formatted attachments info (empty until loaded and
 * emptied again on reload), whether the progress dialog is shown, and the side effect for
 * navigation. The screen maps [contentState] and [progressDialogVisible] from the state flow
 * (app.b2b.attachments3.ConstraintLambda 2 and 3); the new-attachment actions are read from the
 * loaded info (AttachmentRouteCollector 14 and 15). The view model starts it with no arguments.
 */
data class B2bAttachmentsViewState(
    val contentState: DataHolder<B2bAttachmentsInfoFormatted> = PrilaNorEmpty,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState
