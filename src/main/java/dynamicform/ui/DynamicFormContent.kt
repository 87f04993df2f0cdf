/*
 * Renders a dynamic form in a dialog, a full-screen scaffold or a bottom sheet, chosen by
 * DynamicFormParams.Type. The entry point gets a DynamicFormViewModel from the current
 * ViewModelStoreOwner and remembers one callback per user action, each bound to that view model.
 * It packs the callbacks into DynamicFormActions and passes them, with viewModel.formState, to one
 * of three presenters. formContent and value lay out the title and the rows for each form value.
 * Every function follows the same Compose protocol: open a restart group, fold the caller's change
 * bits and its own comparisons into dirty, run or skip, then register a restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package dynamicform.ui

import activityresult.ResultUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import arrays.ArrayUtils
import back.BackHandling
import app.ui.content.ScreenComposableLambda
import app.ui.compose2.ConfirmationScreens
import components.FormScaffolds
import androidx.compose.runtime.internal.ComposableLambda
import composehelpers.GroupHelpers
import contracts.ResultContract
import cz.pridador.base.android.order.ui.compose.OrderAddProductSlotLambda
import cz.pridador.base.android.order.ui.destination.OrderUiLambda
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import androidx.lifecycle.viewmodel.CreationExtras
import extras.CreationExtrasEmpty
import app.flow3.LoginViewModelRef
import flowcompose.FlowCompose
import formcontent.FormBodyLambda
import formcontent.FormRestartLambda
import formlambdas.FormItemLambda
import launchers.ResultLauncher
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import app.resource.LocalizedText
import app.theme.style.AccountTheme
import mappers.MapperLambda
import app.cache.MappedFlow
import material.BottomSheetStates
import app.cart.collect.TextCalls
import modifiers.ComposedModifiers
import app.mvi.DataHolder
import androidx.compose.ui.node.ComposeUiNode
import node.NodeConstructor
import owners.StoreOwners
import pickers.ViewModelLauncherLambda
import previewactions.PreviewActionLambda
import previews.PreviewLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import spacing.Spacers
import textformat.BuilderFieldAppender
import theme.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import viewmodels.ViewModels

/**
 * A stateless holder of composable functions. Each function takes the composer and the changed
 * bits as its last parameters, and the object has no fields, so all state lives in the
 * composition's remembered slots.
 */
public object DynamicFormContent {
    /**
     * Entry point. The executed branch reads remembered slots in a fixed order, so adding,
     * removing or reordering any remember block shifts every later slot and hands out the wrong
     * stored objects on recomposition. Each callback is rebuilt only when its slot is empty or
     * changedInstance reports a different viewModel instance, so the same lambda objects survive
     * recompositions for one view model.
     */
    @JvmStatic
    public operator fun invoke(
        matchesMimeTypeResolver: Function3<*, *, *, *>,
        type: DynamicFormParams.Type,
        intentSender: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // Every function here casts to Composer, so any other Composer implementation fails at
        // once with a ClassCastException.
        val composerImpl = composer as Composer
        // Opens the restart group. Every path, including the skip branch, must reach
        // endRestartGroup below so the group stays balanced.
        composerImpl.startRestartGroup(1999674522)
        // Two bits of change state per parameter.
        val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changedInstance(matchesMimeTypeResolver)) 4 else 2) else changed) or
            (if (composerImpl.changed(type.ordinal)) 32 else 16) or
            (if (composerImpl.changedInstance(intentSender)) 256 else 128)
        // The three parameter slots sit three bits apart at shifts 1, 4 and 7, and bit 0 is the
        // force flag. An unchanged parameter writes 2 into its slot, so all three unchanged give 2
        // + 16 + 128 = 146, and the 0x93 mask keeps those marker bits plus bit 0. For example, a
        // new type with the others unchanged gives dirty 162, which masks to 130, not 146, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws IllegalStateException when no owner is reachable at this point of the
            // composition, so this function must run under a LocalViewModelStoreOwner provider.
            val storeOwner: ViewModelStoreOwner = StoreOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that supply a default factory also supply their creation extras. Any other
            // owner falls back to empty extras.
            val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras else CreationExtrasEmpty.INSTANCE
            // The view model comes from that owner with the extras chosen above. The
            // changedInstance(viewModel) checks below decide whether each remembered callback must
            // be rebuilt.
            val viewModel = ViewModels.viewModel(DynamicFormViewModel::class, storeOwner, null, extras, composerImpl) as DynamicFormViewModel
            // First remembered slot: a mutable Boolean state that starts at true and gates back
            // handling. It lives as long as this composition position does, independent of the
            // view model.
            var remembered = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (remembered === empty) {
                remembered = androidx.compose.runtime.mutableStateOf(true)
                composerImpl.updateRememberedValue(remembered)
            }
            val backEnabledState: State<*> = remembered as MutableState<*>
            val backEnabled = backEnabledState.value as Boolean
            // The back callback holds both the view model and the gating state. It is rebuilt when
            // the view model instance changes but keeps using the same state object.
            val backChanged = composerImpl.changedInstance(viewModel)
            var onBack = composerImpl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = OrderUiLambda(viewModel, 9, backEnabledState)
                composerImpl.updateRememberedValue(onBack)
            }
            // Back handling is enabled from the state value read earlier in this pass. That read
            // happens during composition, so a later write to the state recomposes this function
            // and passes a fresh enabled flag.
            BackHandling.handleBack(backEnabled, onBack as Function0<*>, 0, composerImpl, 0)
            // A new contract object is created on every pass. Only the result callback below is
            // remembered.
            val contract = ResultContract(false, 1)
            val resultChanged = composerImpl.changedInstance(viewModel)
            var onResult = composerImpl.rememberedValue()
            if (resultChanged || onResult === empty) {
                onResult = FormActionLambda1(viewModel, 3)
                composerImpl.updateRememberedValue(onResult)
            }
            // The launcher must exist before the attachment-add callback, which captures it, so
            // this call has to stay ahead of that remember block.
            val launcher: ResultLauncher = ResultUtils.rememberLauncher(contract, onResult as Function1<*, *>, composerImpl)
            val textChanged = composerImpl.changedInstance(viewModel)
            var textAction = composerImpl.rememberedValue()
            if (textChanged || textAction === empty) {
                textAction = FormActionLambda2(viewModel, 4)
                composerImpl.updateRememberedValue(textAction)
            }
            val onTextValueChanged = textAction as Function2<*, *, *>
            val dateTimeChanged = composerImpl.changedInstance(viewModel)
            var dateTimeAction = composerImpl.rememberedValue()
            if (dateTimeChanged || dateTimeAction === empty) {
                dateTimeAction = FormActionLambda2(viewModel, 5)
                composerImpl.updateRememberedValue(dateTimeAction)
            }
            val onDateTimeValueChanged = dateTimeAction as Function2<*, *, *>
            val decimalChanged = composerImpl.changedInstance(viewModel)
            var decimalAction = composerImpl.rememberedValue()
            if (decimalChanged || decimalAction === empty) {
                decimalAction = FormActionLambda2(viewModel, 0)
                composerImpl.updateRememberedValue(decimalAction)
            }
            val onDecimalValueChanged = decimalAction as Function2<*, *, *>
            val booleanChanged = composerImpl.changedInstance(viewModel)
            var booleanAction = composerImpl.rememberedValue()
            if (booleanChanged || booleanAction === empty) {
                booleanAction = FormActionLambda1(viewModel, 0)
                composerImpl.updateRememberedValue(booleanAction)
            }
            val onBooleanValueChanged = booleanAction as Function1<*, *>
            val removeChanged = composerImpl.changedInstance(viewModel)
            var removeAction = composerImpl.rememberedValue()
            if (removeChanged || removeAction === empty) {
                removeAction = FormActionLambda1(viewModel, 1)
                composerImpl.updateRememberedValue(removeAction)
            }
            val onAttachmentRemoved = removeAction as Function1<*, *>
            // Uses the non-short-circuit or, so both changedInstance calls always run. Each call
            // consumes a slot, and skipping the second one whenever the first is true would
            // misalign every later slot. The callback is rebuilt when either the view model or the
            // launcher instance changes.
            val addChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(launcher)
            var addAction = composerImpl.rememberedValue()
            if (addChanged || addAction === empty) {
                addAction = ViewModelLauncherLambda(viewModel, 6, launcher)
                composerImpl.updateRememberedValue(addAction)
            }
            val onAttachmentAdd = addAction as Function1<*, *>
            val integerChanged = composerImpl.changedInstance(viewModel)
            var integerAction = composerImpl.rememberedValue()
            if (integerChanged || integerAction === empty) {
                integerAction = FormActionLambda2(viewModel, 1)
                composerImpl.updateRememberedValue(integerAction)
            }
            val onIntegerValueChanged = integerAction as Function2<*, *, *>
            val setChanged = composerImpl.changedInstance(viewModel)
            var setAction = composerImpl.rememberedValue()
            if (setChanged || setAction === empty) {
                setAction = FormActionLambda2(viewModel, 2)
                composerImpl.updateRememberedValue(setAction)
            }
            val onSetValueChanged = setAction as Function2<*, *, *>
            val submitChanged = composerImpl.changedInstance(viewModel)
            var submitAction = composerImpl.rememberedValue()
            if (submitChanged || submitAction === empty) {
                submitAction = FormActionLambda1(viewModel, 2)
                composerImpl.updateRememberedValue(submitAction)
            }
            val onSubmitButtonClicked = submitAction as Function1<*, *>
            val rangeChanged = composerImpl.changedInstance(viewModel)
            var rangeAction = composerImpl.rememberedValue()
            if (rangeChanged || rangeAction === empty) {
                rangeAction = FormActionLambda2(viewModel, 3)
                composerImpl.updateRememberedValue(rangeAction)
            }
            val onRangeValueChanged = rangeAction as Function2<*, *, *>
            val cancelChanged = composerImpl.changedInstance(viewModel)
            var cancelAction = composerImpl.rememberedValue()
            if (cancelChanged || cancelAction === empty) {
                // The cancel callback is also what the bottom sheet and the dialog call on
                // dismissal, since both pass actions.onCancelClicked.
                cancelAction = FormActionLambda0(viewModel, 0)
                composerImpl.updateRememberedValue(cancelAction)
            }
            val onCancelClicked = cancelAction as Function0<*>
            val confirmChanged = composerImpl.changedInstance(viewModel)
            var confirmAction = composerImpl.rememberedValue()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = FormActionLambda0(viewModel, 1)
                composerImpl.updateRememberedValue(confirmAction)
            }
            val onConfirmClicked = confirmAction as Function0<*>
            val dismissChanged = composerImpl.changedInstance(viewModel)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = FormActionLambda0(viewModel, 2)
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDismissed = dismissAction as Function0<*>
            // Thirteen callbacks go into the constructor in positional order. Swapping two
            // arguments of the same function type still compiles but wires the wrong handler. A
            // new holder is built on every pass, and the presenters compare it with changed, which
            // uses equals, so an equal holder lets them skip.
            val actions = DynamicFormActions(
                onTextValueChanged, onDateTimeValueChanged, onDecimalValueChanged, onBooleanValueChanged,
                onAttachmentRemoved, onAttachmentAdd, onIntegerValueChanged, onSetValueChanged, onSubmitButtonClicked,
                onRangeValueChanged, onCancelClicked, onConfirmClicked, onDismissed
            )
            // Each branch has its own replace-group key, so switching type discards the previous
            // presenter's slots instead of reusing them.
            when (type) {
                DynamicFormParams.Type.DIALOG -> {
                    composerImpl.startReplaceGroup(1836914324)
                    // Moves the caller's slots into the presenter's layout. The resolver bits 1-3,
                    // shifted left by 6, land at bits 7-9 (mask 0x380), the presenter's third
                    // slot. The intentSender bits 7-9, shifted left by 3, land at bits 10-12 (mask
                    // 0x1c00), its fourth slot. The formState and actions slots stay zero, so the
                    // presenter compares those itself. For example, an unchanged resolver marker 2
                    // becomes 128, and an unchanged intentSender marker 128 becomes 1024.
                    dialog(viewModel.formState, actions, matchesMimeTypeResolver, intentSender, composerImpl, ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00))
                    composerImpl.endReplaceGroup()
                }
                DynamicFormParams.Type.FULL_SCREEN -> {
                    composerImpl.startReplaceGroup(1836922840)
                    fullScreen(viewModel.formState, actions, matchesMimeTypeResolver, intentSender, composerImpl, ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00))
                    composerImpl.endReplaceGroup()
                }
                DynamicFormParams.Type.BOTTOM_SHEET -> {
                    composerImpl.startReplaceGroup(1836931513)
                    bottomSheet(viewModel.formState, actions, matchesMimeTypeResolver, intentSender, composerImpl, ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00))
                    composerImpl.endReplaceGroup()
                }
                else -> throw GroupHelpers.noBranchMatched(composerImpl, 1836913167, false)
            }
        } else {
            // Nothing changed, so skipToGroupEnd leaves the previously emitted content and the
            // remembered slots untouched.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the lambda re-invokes this function with the caller's original changed bits,
        // not dirty, and the same three arguments.
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DynamicFormValueLambda(changed, 1, matchesMimeTypeResolver, type, intentSender) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows the form in a bottom sheet whose remembered state starts visible, and dismissing the
     * sheet calls actions.onCancelClicked. Unlike the other two presenters, it collects no flows
     * and shows no spinner here. It passes the state reference itself into the sheet content
     * lambda.
     */
    @JvmStatic
    public fun bottomSheet(
        viewModel: LoginViewModelRef,
        actions: DynamicFormActions,
        matchesMimeTypeResolver: Function3<*, *, *, *>,
        intentSender: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-20577541)
        var dirty: Int
        // Each parameter is compared only when the caller left its slot zero; a nonzero slot from
        // the caller is used as is. actions is compared with changed, and the other parameters
        // with changedInstance.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(actions)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(matchesMimeTypeResolver)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(intentSender)) 2048 else 1024)
        }
        // Four slots at shifts 1, 4, 7 and 10. All unchanged gives 2 + 16 + 128 + 1024 = 1170, so
        // the body is skipped only in that case and only when the force bit is clear.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            ConfirmationScreens.showBottomSheet(
                null, BottomSheetStates.remember(true, null, composerImpl, 6, 2), actions.onCancelClicked, 0L, 0L, null,
                false, false, false, false,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -893773806, true, ScreenComposableLambda(viewModel, actions, matchesMimeTypeResolver, intentSender, 8)),
                composerImpl, 0, 6, 1017
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda carries the same four arguments and the caller's changed bits.
            // Its trailing integer differs among the three presenters.
            scope.updateScope(DynamicFormValueChangeHandler(viewModel, actions, matchesMimeTypeResolver, intentSender, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows the form as a popup dialog whose dismissal calls actions.onCancelClicked. Two mapped
     * flows of the state provide a loading flag and a data holder. The title and an optional
     * confirm button come from the holder's RenderData, and a separate FormBodyLambda renders the
     * form body.
     */
    @JvmStatic
    public fun dialog(
        viewModel: LoginViewModelRef,
        actions: DynamicFormActions,
        matchesMimeTypeResolver: Function3<*, *, *, *>,
        intentSender: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(208660317)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(actions)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(matchesMimeTypeResolver)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(intentSender)) 2048 else 1024)
        }
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var loadingFlow = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (loadingFlow === empty) {
                // Built only when the slot is empty, so the mapped flow stays bound to the first
                // state reference seen at this position, even if a later call passes another one.
                loadingFlow = MappedFlow(MapperLambda(29), viewModel)
                composerImpl.updateRememberedValue(loadingFlow)
            }
            // collectAsState reads the flow during composition, so each new loading value
            // recomposes this presenter. The value is cast to Boolean, and a non-Boolean emission
            // fails with ClassCastException.
            val isLoading = FlowCompose.collectAsState(loadingFlow as LoginViewModelRef, composerImpl).value as Boolean
            var confirmButtonContent: ComposableLambda? = null
            // The spinner is emitted ahead of the dialog, not in place of it. The two branches use
            // different group keys, so toggling loading inserts or removes only the spinner group.
            if (isLoading) {
                composerImpl.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()
            var dataFlow = composerImpl.rememberedValue()
            if (dataFlow === empty) {
                dataFlow = MappedFlow(FormStateSelector(0), viewModel)
                composerImpl.updateRememberedValue(dataFlow)
            }
            val dataHolder = FlowCompose.collectAsState(dataFlow as LoginViewModelRef, composerImpl).value as DataHolder<*>
            val cancelClicked = actions.onCancelClicked
            // The holder's data may be null. In that case the title and the confirm button read
            // here both come out null.
            val data = dataHolder.data as RenderData?
            val dialogTitle: LocalizedText? = data?.dialogTitle
            var text: String?
            if (dialogTitle == null) {
                composerImpl.startReplaceGroup(-120023536)
                composerImpl.endReplaceGroup()
                text = null
            } else {
                text = BuilderFieldAppender.resolve(composerImpl, -3871727, dialogTitle, composerImpl, false)
            }
            // A missing title becomes an empty string, so the text passed to the popup is never
            // null.
            if (text == null) {
                text = ""
            }
            val data1 = dataHolder.data as RenderData?
            val button: DynamicFormValue.Button? = data1?.dialogConfirmButton
            // confirmButtonContent stays null unless RenderData has a dialog confirm button. The
            // two branches use different keys, so the button's composable lambda gets its own
            // group.
            if (button == null) {
                composerImpl.startReplaceGroup(-119902636)
            } else {
                composerImpl.startReplaceGroup(-119902635)
                confirmButtonContent = androidx.compose.runtime.internal.composableLambda(composerImpl, 182076144, true, FormItemLambda(actions, 18, button))
            }
            composerImpl.endReplaceGroup()
            // filterNotNull drops the missing confirm button. The button list then holds just the
            // TitleAndToolbarRenderer lambda, or two entries with the confirm button first.
            ConfirmationScreens.showPopupDialog(
                cancelClicked, false, false, text, null, null,
                ArrayUtils.filterNotNull(
                    arrayOf<Function2<*, *, *>?>(
                        confirmButtonContent,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, 1331537667, true, TitleAndToolbarRenderer(dataHolder, actions, 1))
                    )
                ),
                androidx.compose.runtime.internal.composableLambda(composerImpl, -457319583, true, FormBodyLambda(dataHolder, actions, matchesMimeTypeResolver, intentSender)),
                composerImpl, 12582912, 54
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DynamicFormValueChangeHandler(viewModel, actions, matchesMimeTypeResolver, intentSender, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows the form in a RowScaffold with a TitleAndToolbarRenderer slot and a body slot. Like
     * the dialog, it collects a loading flag and a data holder through remembered mapped flows,
     * and emits a spinner first while loading. There is no title fallback here: the holder goes to
     * both slot lambdas as is.
     */
    @JvmStatic
    public fun fullScreen(
        viewModel: LoginViewModelRef,
        actions: DynamicFormActions,
        matchesMimeTypeResolver: Function3<*, *, *, *>,
        intentSender: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1890937290)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(actions)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(matchesMimeTypeResolver)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(intentSender)) 2048 else 1024)
        }
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var loadingFlow = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (loadingFlow === empty) {
                // Remembered once per slot, as in the dialog. The value this flow emits is cast to
                // Boolean below.
                loadingFlow = MappedFlow(FormStateSelector(1), viewModel)
                composerImpl.updateRememberedValue(loadingFlow)
            }
            // Reading the loading value here subscribes this presenter to the flow. A true value
            // adds the spinner group before the scaffold.
            if (FlowCompose.collectAsState(loadingFlow as LoginViewModelRef, composerImpl).value as Boolean) {
                composerImpl.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()
            var dataFlow = composerImpl.rememberedValue()
            if (dataFlow === empty) {
                // Second remembered slot. Its emissions must be DataHolder instances, or the cast
                // below throws.
                dataFlow = MappedFlow(FormStateSelector(2), viewModel)
                composerImpl.updateRememberedValue(dataFlow)
            }
            val dataHolder = FlowCompose.collectAsState(dataFlow as LoginViewModelRef, composerImpl).value as DataHolder<*>
            // The collected data holder, not the state reference, goes to both slots, so both see
            // the value read in this pass.
            FormScaffolds.RowScaffold(
                24624, 13,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1741702039, true, TitleAndToolbarRenderer(dataHolder, actions, 0)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, 93027, true, ScreenComposableLambda(dataHolder, actions, matchesMimeTypeResolver, intentSender, 9)),
                null, null, composerImpl
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DynamicFormValueChangeHandler(viewModel, actions, matchesMimeTypeResolver, intentSender, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    public fun preview(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1110156360)
        if (!composerImpl.shouldExecute(changed != 0, changed and 1)) {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the same changed bits. The function has no other parameters to carry.
            scope.updateScope(PreviewLambda(changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * A sample layout of three text values titled title1 to title3, each VALID, with values 1, 2
     * and 3, stacked in one full-width node. Every callback is a remembered preview lambda with no
     * view model, so this composable needs no ViewModelStoreOwner.
     */
    @JvmStatic
    public fun samplePreview(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1590871840)
        val defaultModifier = defaults and 1
        val dirty: Int
        var currentModifier: Modifier?
        if (defaultModifier != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 6) == 0) {
            currentModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val companion: Modifier.Companion = Modifier.Companion
            // The default modifier is substituted only inside the executed branch. The restart
            // lambda receives the substituted Modifier together with defaults, so the next pass
            // substitutes again.
            if (defaultModifier != 0) {
                currentModifier = companion
            }
            val fillModifier = currentModifier.fillMaxWidth(1.0f)
            val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHashCode
            // compositeKeyHashCode is a Long. XOR of its high and low 32 bits folds it into an
            // Int; for example, 0x0000000100000002 gives 1 xor 2 = 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(fillModifier, composerImpl)
            val constructor: NodeConstructor = ComposeUiNode.Constructor
            // Node emission: a new node is created while inserting, and otherwise the existing one
            // is reused. The updaters below then apply the measure policy, the composition locals,
            // the key hash, the deferred attach and the modifier. endNode further down must close
            // the node after the three children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.OnDeferredAttach)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // One validation state shared by all three sample values.
            val state = DynamicFormValue.ValidationState.VALID
            val text = DynamicFormValue.Text(
                HtmlToBeFormatted("title1"), false, "value1", null, state,
                Value.TextValue(value = "1")
            )
            // Six remembered slots follow, two per text value, in a fixed order. Each preview
            // lambda is created once and reused after that.
            var onClick = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (onClick === empty) {
                onClick = PreviewActionLambda(15)
                composerImpl.updateRememberedValue(onClick)
            }
            val onClick1 = onClick as Function0<*>
            var onValueChange = composerImpl.rememberedValue()
            if (onValueChange === empty) {
                onValueChange = PreviewLambda(9)
                composerImpl.updateRememberedValue(onValueChange)
            }
            TextValueComposables.TextValue(companion, text, onClick1, onValueChange as Function2<*, *, *>, "", false, true, composerImpl, 1600902, 32)
            val text1 = DynamicFormValue.Text(
                HtmlToBeFormatted("title2"), false, "value2", null, state,
                Value.TextValue(value = "2")
            )
            var onClick2 = composerImpl.rememberedValue()
            if (onClick2 === empty) {
                onClick2 = PreviewActionLambda(16)
                composerImpl.updateRememberedValue(onClick2)
            }
            val onClick3 = onClick2 as Function0<*>
            var onValueChange1 = composerImpl.rememberedValue()
            if (onValueChange1 === empty) {
                onValueChange1 = PreviewLambda(10)
                composerImpl.updateRememberedValue(onValueChange1)
            }
            TextValueComposables.TextValue(companion, text1, onClick3, onValueChange1 as Function2<*, *, *>, "", false, true, composerImpl, 1600902, 32)
            val text2 = DynamicFormValue.Text(
                HtmlToBeFormatted("title3"), false, "value3", null, state,
                Value.TextValue(value = "3")
            )
            var onClick4 = composerImpl.rememberedValue()
            if (onClick4 === empty) {
                onClick4 = PreviewActionLambda(17)
                composerImpl.updateRememberedValue(onClick4)
            }
            val onClick5 = onClick4 as Function0<*>
            var onValueChange2 = composerImpl.rememberedValue()
            if (onValueChange2 === empty) {
                onValueChange2 = PreviewLambda(11)
                composerImpl.updateRememberedValue(onValueChange2)
            }
            TextValueComposables.TextValue(companion, text2, onClick5, onValueChange2 as Function2<*, *, *>, "", false, true, composerImpl, 1600902, 32)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart keeps the modifier in effect, the caller's changed bits and defaults.
            scope.updateScope(OrderAddProductSlotLambda(currentModifier, changed, defaults, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Lays out the form title and then one row per RenderData value, all in one full-width node.
     * Text, DateTime, Attachment, Decimal, Integer, Set and Range values go through value, which
     * adds a title or a spacer above the given content. Boolean and Button values render directly
     * with their callbacks, and any other subtype throws.
     */
    @JvmStatic
    public fun formContent(
        modifier: Modifier?,
        data: RenderData,
        actions: DynamicFormActions,
        matchesMimeTypeResolver: Function3<*, *, *, *>,
        intentSender: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1388336881)
        val defaultModifier = defaults and 1
        // Unlike the presenters, this function compares all five parameters on every pass,
        // whatever the caller's bits. The one exception is a defaulted modifier, which is marked 6
        // without comparison. The slots sit at shifts 1, 4, 7, 10 and 13.
        val dirty = (if (defaultModifier != 0) changed or 6 else changed or (if (composerImpl.changed(modifier)) 4 else 2)) or
            (if (composerImpl.changed(data)) 32 else 16) or
            (if (composerImpl.changed(actions)) 256 else 128) or
            (if (composerImpl.changedInstance(matchesMimeTypeResolver)) 2048 else 1024) or
            (if (composerImpl.changedInstance(intentSender)) 16384 else 8192)
        // All five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362, the value the 0x2493 mask is
        // checked against below.
        val currentModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion
            } else {
                currentModifier = modifier
            }
            val fillModifier = currentModifier.fillMaxWidth(1.0f)
            val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHashCode
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(fillModifier, composerImpl)
            val constructor: NodeConstructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.OnDeferredAttach)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val title: LocalizedText? = data.title
            var text: String? = null
            val resolvedTitle: String?
            if (title == null) {
                composerImpl.startReplaceGroup(-811479137)
                composerImpl.endReplaceGroup()
                resolvedTitle = null
            } else {
                resolvedTitle = BuilderFieldAppender.resolve(composerImpl, 389465250, title, composerImpl, false)
            }
            // A title that resolves to an empty string is treated like no title, so no Text node
            // is emitted and the theme is not read.
            if (resolvedTitle != null && resolvedTitle.length > 0) {
                text = resolvedTitle
            }
            if (text == null) {
                composerImpl.startReplaceGroup(-811438713)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-811438712)
                // The title style comes from AccountTheme.LocalTheme. A provided value that is not
                // an AppTheme fails this cast.
                TextCalls.Text(
                    text, null, (composerImpl.consume(AccountTheme.LocalTheme) as AppTheme).text.title, null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138
                )
                composerImpl.endReplaceGroup()
            }
            // Wraps the loop in one group. Rows have no keys, so a value's position in data.values
            // decides which slots it reuses.
            composerImpl.startReplaceGroup(389472433)
            // Each type check opens its own replace group with a distinct key, so a position that
            // switches type drops the old row's slots.
            for (value in data.values) {
                if (value is DynamicFormValue.Text) {
                    composerImpl.startReplaceGroup(868138269)
                    // Moves intentSender's slot down by 9, from bits 13-15 to bits 4-6 (mask
                    // 0x70), which is value's second slot. 0x180 fills the content slot, so value
                    // skips its own comparison. The 0x80 bit within it matches the unchanged
                    // marker 128, so a fresh content lambda never forces a rerun on its own.
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, 1939489310, true, FormItemLambda(value, 19, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.DateTime) {
                    composerImpl.startReplaceGroup(868146162)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, 585654983, true, FormItemLambda(value, 20, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.Attachment) {
                    composerImpl.startReplaceGroup(868154047)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, -1370491930, true, ScreenLambda(value, matchesMimeTypeResolver, actions, 1)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                // Boolean values bypass value, so they get neither a title nor the 12 spacer.
                if (value is DynamicFormValue.Boolean) {
                    composerImpl.startReplaceGroup(868169833)
                    BooleanValueComposables.BooleanValue(value, actions.onBooleanValueChanged, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.Decimal) {
                    composerImpl.startReplaceGroup(868175115)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, -987818460, true, FormItemLambda(value, 21, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.Integer) {
                    composerImpl.startReplaceGroup(868183435)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, 1351001923, true, FormItemLambda(value, 22, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.Set) {
                    composerImpl.startReplaceGroup(868192260)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, -605144990, true, FormItemLambda(value, 23, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                if (value is DynamicFormValue.Range) {
                    composerImpl.startReplaceGroup(1145001067)
                    this.value(value, intentSender, androidx.compose.runtime.internal.composableLambda(composerImpl, 1733675393, true, FormItemLambda(value, 24, actions)), composerImpl,
                        ((dirty shr 9) and 0x70) or 0x180)
                    composerImpl.endReplaceGroup()
                    continue
                }
                // Any value that is neither one of the types above nor a Button ends here. The
                // result of noBranchMatched is thrown, so the loop stops at the first unknown
                // subtype.
                if (value !is DynamicFormValue.Button) {
                    throw GroupHelpers.noBranchMatched(composerImpl, 868138628, false)
                }
                composerImpl.startReplaceGroup(868228049)
                // Button rows go through SubmitButton with onSubmitButtonClicked, also without the
                // title wrapper.
                SubmitButtonComposables.SubmitButton(value, actions.onSubmitButtonClicked, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
            // On skip, the caller's modifier is kept for the restart lambda, even when defaults
            // mark it as omitted. The restart pass then substitutes Modifier.Companion again.
            currentModifier = modifier
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FormRestartLambda(currentModifier, data, actions, matchesMimeTypeResolver, intentSender, changed, defaults, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Wraps one titled form value in its own node. The node holds a ValueTitle when the title text
     * is non-empty, otherwise a 12 vertical spacer, and then the supplied content. The value is
     * cast to DynamicFormValue.ValueWithTitle, so passing any other value throws
     * ClassCastException.
     */
    @JvmStatic
    public fun value(
        value: DynamicFormValue,
        intentSender: Function1<*, *>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1556962976)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 3 of the first slot selects the comparison. When it is clear, changed compares
            // by equality; when it is set, changedInstance compares by identity. formContent
            // leaves it clear, so values are compared by equality.
            dirty = (if (if ((changed and 8) == 0) composerImpl.changed(value) else composerImpl.changedInstance(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(intentSender)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
        }
        // Three slots checked against 146, as in the entry point. The content slot normally
        // arrives as 0x180 from formContent, and its masked bit counts as unchanged, so only the
        // value, intentSender or the force bit decide. Later, (dirty shr 6) and 0xe moves the
        // content slot from bits 7-9 down to bits 1-3 for the content call.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHashCode
            // The same Long-to-Int fold as above with the operands swapped; XOR order does not
            // change the result.
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val companion: Modifier.Companion = Modifier.Companion
            val materialized = ComposedModifiers.materialize(companion, composerImpl)
            val constructor: NodeConstructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.OnDeferredAttach)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val withTitle = value as DynamicFormValue.ValueWithTitle
            // Empty title text selects the spacer branch.
            if (withTitle.title.text.length > 0) {
                composerImpl.startReplaceGroup(-2147126973)
                // dirty and 0x7e hands ValueTitle the first two slots without the force bit: value
                // at bits 1-3 and intentSender at bits 4-6, matching its first two arguments.
                ValueTitleComposables.ValueTitle(withTitle, intentSender, composerImpl, dirty and 0x7e)
                composerImpl.endReplaceGroup()
            } else {
                // Both branches close their own group here, so they end at the same depth before
                // invokeAndEnd closes the column node below.
                composerImpl.startReplaceGroup(-2147037321)
                Spacers.verticalSpacer(companion, 12, composerImpl, false)
                composerImpl.endReplaceGroup()
            }
            // Renders the value's own content and closes the column node.
            GroupHelpers.invokeAndEnd((dirty shr 6) and 0xe, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps value, intentSender and content plus the caller's bits, so
            // a restart reuses the same content lambda instance.
            scope.updateScope(DynamicFormValueLambda(value, intentSender, content, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
