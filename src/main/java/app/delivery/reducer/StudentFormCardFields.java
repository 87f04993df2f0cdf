/*
 * Implements several two-argument callbacks for the student form screen, chosen by kind and all
 * bound to one StudentFormViewModel. Kind 0 is a field-edit handler that builds a FieldValueLambda
 * from the field and text and applies it through StateUpdates.update. Kind 1 draws a confirm
 * button and kind 2 a cancel button, each remembering a StudentFormClickAction keyed on the view
 * model. Any other kind draws a column with card number and card holder inputs fed from mapped
 * views of the view model's imageState, then a declaration text.
 */
package app.delivery.reducer;

import app.account.actions.FieldAccessor;

import app.address.text.AddressTexts;

import app.cache.MappedFlow;

import app.cart.collect.TextCalls;

import app.checkout.state.StateReducers;

import app.common.strings.StringKeys;

import app.forms.FormField;

import app.inappmessaging.CoreUtils;

import resources.StringResources;

import app.state.StateUpdates;

import app.ui.compose2.ConfirmationScreens;

import app.ui.components.PhoneInputFields;

import app.ui.content.FieldValueLambda;

import app.ui.content.UnitEmitContinuation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StudentFormCardFields
implements Function2 {
    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases and every other value draws the
     * card fields column.
     */
    public final int kind;
    /**
     * Passed into every callback created here and read for imageState.
     */
    public final StudentFormViewModel viewModel;

    public StudentFormCardFields(StudentFormViewModel studentFormViewModel, int kind) {
        this.kind = kind;
        this.viewModel = studentFormViewModel;
    }

    /**
     * For the composable kinds p1 is the Composer and p2 the changed-flags Integer; for kind 0 p1
     * is a FormField and p2 the new text. Returns Unit except for kind 0, which returns whatever
     * StateUpdates.update returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default: {
                StudentFormViewModel studentFormViewModel = this.viewModel;
                kotlinx.coroutines.flow.StateFlow imageState = studentFormViewModel.imageState;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Low two bits of the flags: flags 2 gives shouldRun false and flag 0, flags 3
                // gives true and 1; shouldExecute uses both to choose between running the body and
                // skipping to the group end.
                boolean shouldRun = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Layout node holding the card number field, the card holder field and the declaration text
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
                    // example 0x100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens a node group that endNode closes at the end of this branch; on first
                    // composition a new node is created from factory, otherwise the existing node
                    // is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Pushes the measure policy, composition locals, key hash and modifier onto
                    // the node so its layout reflects this pass.
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    app.common4.ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    app.common4.ComposerUtils.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    // Remembered slots are read in a fixed order (number flow, number callback,
                    // holder flow, holder callback); adding or removing a remember call shifts
                    // every later slot.
                    Object numberFlow = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Built only when the slot still holds the Empty marker, so it is created once
                    // and later passes reuse it.
                    if (numberFlow == empty) {
                        numberFlow = new MappedFlow(new FieldAccessor(26), imageState);
                        composerImpl.updateRememberedValue(numberFlow);
                    }
                    String value = (String) CoreUtils.collectFlowAsState((StateFlow) numberFlow, composerImpl).getValue();
                    // A null mapped value shows as an empty field instead of failing on length
                    // below.
                    if (value == null) {
                        value = "";
                    }
                    String numberLabel = StringResources.stringResource(AddressTexts.cardNumber, composerImpl);
                    // True once at least one character is present; the holder field passes false
                    // in this position.
                    boolean hasValue = value.length() > 0;
                    UnitEmitContinuation options = UnitEmitContinuation.of(1, 0, 0, 126);
                    boolean changed = composerImpl.changed(studentFormViewModel);
                    Object numberChange = composerImpl.rememberedValue();
                    // Rebuilt when the view model instance changes so the callback does not keep
                    // an old one; changed runs on every pass before the slot read, keeping slot
                    // positions aligned.
                    if (changed || numberChange == empty) {
                        numberChange = new StudentFormCallbacks(studentFormViewModel, 2);
                        composerImpl.updateRememberedValue(numberChange);
                    }
                    PhoneInputFields.labeledInputField(null, null, value, null, numberLabel, null, null, 0L, false, null, hasValue, null, true, false, false,
                            true, false, 0, null, null, null, options, null, null, 0, null, null, 0, "CardNumberField",
                            null, (Function1) numberChange, composerImpl, 0, 196992, 805306368, 0, 1608477675);
                    // Second mapped view of imageState, using accessor 27 instead of 26,
                    // remembered the same way.
                    Object holderFlow = composerImpl.rememberedValue();
                    if (holderFlow == empty) {
                        holderFlow = new MappedFlow(new FieldAccessor(27), imageState);
                        composerImpl.updateRememberedValue(holderFlow);
                    }
                    String holderValue = (String) CoreUtils.collectFlowAsState((StateFlow) holderFlow, composerImpl).getValue();
                    String holder = holderValue == null ? "" : holderValue;
                    String holderLabel = StringResources.stringResource(AddressTexts.cardHolderName, composerImpl);
                    Object holderChange = composerImpl.rememberedValue();
                    // Unlike the number callback, this one is created once and not keyed on the
                    // view model.
                    if (holderChange == empty) {
                        holderChange = new StateReducers(16);
                        composerImpl.updateRememberedValue(holderChange);
                    }
                    PhoneInputFields.labeledInputField(null, null, holder, null, holderLabel, null, null, 0L, false, null, false, null, true, false, false,
                            true, false, 0, null, null, null, null, null, null, 0, null, null, 0, "CardHolderField",
                            null, (Function1) holderChange, composerImpl, 0, 200064, 805306368, 48, 1610567659);
                    TextCalls.Text(StringResources.stringResource(AddressTexts.isicDeclaration, composerImpl), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0x3FFFE);
                    // Closes the node opened by startReusableNode; it runs only on the executing
                    // path, matching the start.
                    composerImpl.endNode();
                } else {
                    // Skipped pass: the previous output of this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    StudentFormViewModel studentFormViewModel = this.viewModel;
                    // Keys the remembered action on the view model so a new instance gets a fresh
                    // click action.
                    boolean changed = composerImpl.changed(studentFormViewModel);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // StudentFormClickAction kind 3 has no case of its own and so dispatches
                        // OnDismissClicked.
                        action = new StudentFormClickAction(studentFormViewModel, 3);
                        composerImpl.updateRememberedValue(action);
                    }
                    ConfirmationScreens.showCancelButton(null, (Function0) action, StringResources.stringResource(StringKeys.ENTRY, composerImpl), composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No composer here: p1 and p2 are cast to FormField and String, so a caller passing
            // other types fails with ClassCastException.
            case 0: {
                FormField formField = (FormField) p1;
                String text = (String) p2;
                FieldValueLambda fieldValueLambda = new FieldValueLambda(formField, 14, text);
                return StateUpdates.update(this.viewModel, fieldValueLambda);
            }
            // Kind 1 falls through to the confirm button after the switch.
            case 1: 
        }
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        boolean shouldRun = (changedFlags & 3) != 2;
        int flag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, flag)) {
            StudentFormViewModel studentFormViewModel = this.viewModel;
            boolean changed = composerImpl.changed(studentFormViewModel);
            Object action = composerImpl.rememberedValue();
            if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // StudentFormClickAction kind 2 dispatches OnConfirmClicked.
                action = new StudentFormClickAction(studentFormViewModel, 2);
                composerImpl.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            ConfirmationScreens.showConfirmButton(0, StringResources.stringResource(AddressTexts.check, composerImpl), onClick, null, composerImpl, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
