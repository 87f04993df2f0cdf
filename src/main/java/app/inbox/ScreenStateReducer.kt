/*
 * Puts many small callbacks behind one two-argument function type, and kind picks the branch in
 * invoke that casts receiver and arg to the types it needs. Some branches are composables that
 * take a Composer and change flags and either draw a screen or skip their group. Others are
 * reducers that return a copy of a view state with a new side effect, message, loading flag or
 * field. One branch works as a rememberSaveable saver for a text-field state. Nothing is kept
 * between calls, and each result is built only from the two inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.inbox

import app.cart.collect.runInComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.crosssell.ui.AdditionalServicesScreen
import app.crosssell.ui.CrossSellContinueButton
import app.crosssell.ui.CrossSellBottomSheet
import app.b2b.sideeffect.AttachmentsHolder
import app.valrotec.ValroTecRoute
import app.valrotec.LockerCloseButton
import app.complaint.detail.ComplaintDetailViewState
import app.galsalix.GalsaLixViewState
import app.errors2.ErrorState
import app.errors2.NavSignal
import app.errors2.RefreshSignal
import app.errors2.ResetSignal
import app.errors2.SuccessState
import app.form.bindings.LoadingRows
import app.form.bindings.NewsScreen
import app.mvi.ConfirmIntent
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.subscription.ActivationWaitingScreen
import app.subscription.PotentialSavingsRoute
import app.subscription.CancellationRoute
import app.subscription.SubscriptionPromoViews
import subscription.SubscriptionScreen
import app.subscription.SubscriptionTrialUi
import app.subscription.UnauthorizedPromoViews
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.navigation.command.FinishWebCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.ShareCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import discussion.ui.DiscussionWriteRoute
import kotlin.NoWhenBranchMatchedException
import resources.StringResources
import strings.CrossSellStrings
import app.common.util.ErrorHandler
import webview.WebViewState
import buyback.BuybackSpecificationViewState

/**
 * kind is fixed for the life of the instance and decides all of invoke's behaviour: values 0 to 28
 * have branches, and any other value reaches the Throwable reducer after the when.
 */
class ScreenStateReducer(val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Only second becomes the kind, and first is discarded.
     */
    constructor(first: Int, second: Int) : this(second)

    /**
     * Always gives kind 26, the UiMarker reducer for ComplaintDetailViewState. The view model
     * argument is not stored.
     */
    constructor(
        viewModel: ComplaintDetailViewModel,
    ) : this(26)

    /**
     * Every branch returns, so the code after the when runs only for kinds outside 0 to 28.
     * Passing the wrong receiver or arg type for a kind throws ClassCastException.
     */
    override fun invoke(receiver: Any?, arg: Any?): Any? {
        // holder and result are scratch slots that only kinds 1 and 25 use. They start null on
        // every call, and the null checks in those branches depend on that.
        var holder: DataHolder<*>? = null
        var result: Any? = null
        when (kind) {
            0 -> {
                val composer = receiver as Composer
                // The flags are built from 1, which sets bit 0, the bit the other composable
                // branches read as force. arg is not read here.
                InboxPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val scope = receiver as SaverScope
                val state = arg as MutableState<*>
                // Only snapshot states expose a mutation policy, and the saved state needs one, so
                // any other MutableState implementation is rejected.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                @Suppress("UNCHECKED_CAST") val snapshotState =
                    state as SnapshotMutableState<Any?>
                val value = snapshotState.value
                // Saves the value with the inner saver and keeps the state's mutation policy
                // The inner saver is TextFieldValue's (d5.z_2 is TextFieldValue, d its companion).
                val saved = with(androidx.compose.ui.text.input.TextFieldValue.Saver) {
                    scope.save(value as androidx.compose.ui.text.input.TextFieldValue)
                }
                // If the inner saver returns null, result stays null and nothing is saved for this
                // state.
                if (saved != null) {
                    val policy = snapshotState.policy as SnapshotMutationPolicy<Any?>
                    // The saved form is itself a new state holding the saved value, created with
                    // the same policy so that value comparison after restore matches the live
                    // state.
                    result = androidx.compose.runtime.mutableStateOf(saved, policy)
                }
                return result
            }

            2 -> {
                // The url is wrapped as a share command inside FinishWebCommand, and that becomes
                // the state's new side effect.
                val state = receiver as WebViewState
                val url = arg as String
                // The compiled copy's mask 8187 clears only bit 2, so only the third field, the
                // side effect, changes.
                return state.copy(
                    sideEffect = FinishWebCommand(
                        NavCommandWithFinish(
                            ShareCommand(
                                // The subject is left at its default (null).
                                ShareCommand.Params.Url(url)
                            ), false
                        )
                    ),
                )
            }

            3 -> {
                val state = receiver as AttachmentsHolder
                val text = arg as String
                // 251 is 11111011 in binary, with only bit 2 clear, so only the third argument,
                // text, replaces its field. The nulls and false passed in the other positions are
                // not taken.
                return AttachmentsHolder.copy(state, null, null, text, null, null, null, false, null, 251)
            }

            4 -> {
                val state = receiver as AttachmentsHolder
                val text = arg as String
                // 247 is 11110111 in binary, with only bit 3 clear, so this text goes into the
                // fourth field instead of the third.
                return AttachmentsHolder.copy(state, null, null, null, text, null, null, false, null, 247)
            }

            5 -> {
                val state = receiver as AttachmentsHolder
                val effect = arg as SideEffect
                // 127 is 01111111 in binary, with only bit 7 clear, so only the eighth argument,
                // the side effect, is taken.
                return AttachmentsHolder.copy(state, null, null, null, null, null, null, false, effect, 127)
            }

            6 -> {
                val state = receiver as AttachmentsHolder
                val attachment = arg as Value.AttachmentValue
                // 223 is 11011111 in binary, with only bit 5 clear, so the attachment fills the
                // sixth field.
                return AttachmentsHolder.copy(state, null, null, null, null, null, attachment, false, null, 223)
            }

            7 -> {
                val state = receiver as AttachmentsHolder
                val attachment = arg as Value.AttachmentValue
                // 239 is 11101111 in binary, with only bit 4 clear, so this attachment fills the
                // fifth field, the one next to kind 6's.
                return AttachmentsHolder.copy(state, null, null, null, null, attachment, null, false, null, 239)
            }

            8 -> {
                val state = receiver as BuybackSpecificationViewState
                // Only the side effect changes, to a pop command, and every other field is kept.
                return state.copy(sideEffect = PopNavCommand())
            }

            9 -> {
                val state = receiver as GalsaLixViewState
                // Same pattern as kind 8, using a go-back command on this state.
                return state.copy(sideEffect = GoBackCommand())
            }

            10 -> {
                val composer = receiver as Composer
                // Kinds 10, 11 and 21 neither read arg nor test change flags, so they never skip
                // their group here.
                runInComposer(composer) { NewsScreen() }
                return Unit
            }

            11 -> {
                val composer = receiver as Composer
                runInComposer(composer) { LoadingRows() }
                return Unit
            }

            12 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    // changed is false only when the low two bits equal 2. For example, flags 2
                    // give changed false and force 0, and flags 3 give changed true and force 1.
                    // When shouldExecute refuses, skipToGroupEnd keeps the composer's group
                    // structure in step without drawing the content.
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { ActivationWaitingScreen() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            13 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    // Kinds 13 to 18, 20 and 22 to 24 repeat kind 12's check, and only the content
                    // drawn differs.
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { CancellationRoute() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            14 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { SubscriptionScreen() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            15 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { PotentialSavingsRoute() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            16 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        // Passes 0 as the change flags instead of forwarding changedFlags.
                        SubscriptionPromoViews.promoScreen(composerImpl, 0)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            17 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        UnauthorizedPromoViews.unauthorizedPromoScreen(composerImpl, 0)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            18 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        SubscriptionTrialUi.TrialScreen(composerImpl, 0)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            19 -> {
                val composer = receiver as Composer
                // Like kind 0, this always sets bit 0 of the flags and ignores arg.
                AdditionalServicesScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }

            20 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        // No click handler and isLoading true: the button shows as loading.
                        val title = StringResources.resolve(
                            CrossSellStrings.buttonLabel,
                            composerImpl
                        )
                        runInComposer(composerImpl) { CrossSellContinueButton(title, null, true) }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            21 -> {
                val composer = receiver as Composer
                runInComposer(composer) { CrossSellBottomSheet() }
                return Unit
            }

            22 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        DiscussionWriteRoute(composerImpl, 0)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            23 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { ValroTecRoute() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            24 -> {
                val composer = receiver as Composer
                val changedFlags = arg as Int
                run {
                    val changed = (changedFlags and 3) != 2
                    val force = (changedFlags and 1)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.shouldExecute(changed, force)) {
                        runInComposer(composerImpl) { LockerCloseButton() }
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }

            25 -> {
                val state = receiver as ComplaintDetailViewState
                val signal = arg as NavSignal
                // On reset, an existing SuccessResult is kept; any other state falls back to
                // PrilaNorEmpty, so the state is never left null here.
                return if (signal == ResetSignal) {
                    val current = state.state
                    if (current is SuccessResult) {
                        holder = current
                        result = holder
                    }
                    // result starts null on each call, so this runs only when the current state is
                    // not a SuccessResult, including when it is null.
                    if (result == null) {
                        holder = PrilaNorEmpty
                        result = holder
                    }
                    state.copy(state = holder)
                } else if (signal == RefreshSignal) {
                    // A refresh signal only sets refreshVisible, and the state and message stay as
                    // they are.
                    state.copy(refreshVisible = true)
                } else if (signal is SuccessState) {
                    // A success replaces the state with a SuccessResult carrying the signal's
                    // detail type and clears refreshVisible.
                    state.copy(
                        state = SuccessResult(signal.detailType),
                        refreshVisible = false)
                } else {
                    // Any signal other than reset, refresh, success or error throws, so a new
                    // NavSignal type needs its own branch here.
                    if (signal !is ErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // An error sets an ErrorResult, puts the signal's resource in a OneShotEvent
                    // message and clears refreshVisible.
                    state.copy(
                        state = ErrorResult(),
                        message = OneShotEvent(ErrorEventMessage(signal.resource, null)),
                        refreshVisible = false)
                }
            }

            26 -> {
                val state = receiver as ComplaintDetailViewState
                val marker = arg as UiMarker
                // A loading marker only sets progressDialogVisible and keeps every other field.
                return if (marker is LoadingStateMarker) {
                    state.copy(progressDialogVisible = true)
                } else if (marker is ConfirmIntent) {
                    // ConfirmIntent's data must be a Pair of Attachments and Form, and anything
                    // else throws ClassCastException. The new state comes from withAttachmentForm,
                    // not from copy.
                    val data = marker.data
                    ComplaintDetailViewModel.withAttachmentForm(
                        state,
                        (data as Pair<*, *>).first as Attachments,
                        (data as Pair<*, *>).second as Form
                    )
                } else {
                    // Markers other than loading, confirm and ErrorState2 throw.
                    if (marker !is ErrorState2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // On failure the dialog is hidden and the throwable, turned into a message by
                    // ErrorHandler, is wrapped in a OneShotEvent.
                    state.copy(
                        progressDialogVisible = false,
                        message = OneShotEvent(
                            ErrorEventMessage(
                                ErrorHandler.toMessage(
                                    marker.throwable
                                ), null
                            )
                        ))
                }
            }

            27 -> {
                val state = receiver as ComplaintDetailViewState
                val error = arg as Throwable
                // Gives the same state as kind 26's ErrorState2 branch, but takes the throwable
                // directly as arg.
                return state.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(
                        ErrorEventMessage(
                            ErrorHandler.toMessage(
                                error
                            ), null
                        )
                    ))
            }

            28 -> {
                val state = receiver as ComplaintDetailViewState
                val effect = arg as SideEffect
                // Sets the side effect and hides the progress dialog in one copy, so the two
                // change together.
                return state.copy(sideEffect = effect, progressDialogVisible = false)
            }
        }
        // Reached only for kinds outside 0 to 28, such as 29 or -1, and behaves exactly like kind
        // 27.
        val state = receiver as ComplaintDetailViewState
        val error = arg as Throwable
        return state.copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessage(error), null)))
    }
}
