/*
 * A two-argument composable body that takes a Compose Composer and an Integer changed mask. It
 * renders one of five pieces of UI chosen by lambdaId, all fed the same captured DataHolder and
 * Function0. Id 0 draws a full-width cancel button from OblaVelCancellationReasons, and id 2 draws
 * a save button only when the state is a SuccessResult. Ids 1 and 3 delegate to LocalTitleContent
 * and CategoryContent, and every other id delegates to ComplaintContent. Ids 0 and 2 check whether
 * they may skip before drawing. The delegating ids always call through and pass
 * updateChangedFlags(1) as the changed mask.
 */
package app.subscription;

import cz.pridador.base.lib.account.model.user.data.UserDataContentState;
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons;

import app.mvi.DataHolder;
import app.mvi.SuccessResult;

import app.account.ui.UserDataComposablesKt;

import app.catalog.ui.CategoryScreenKt;

import app.alza.button.compiled.ButtonKt;
import button.ButtonLabel;
import app.alza.button.ButtonStyle;

import complaint.ui.ComplaintComposablesKt;

import io.LocalTitleComposables;

import resources.StringResources;

import strings.ErrorKind;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancellationComposable implements Function2 {
    public final int lambdaId;
    public final DataHolder state;
    public final Function0 onSubmit;

    /**
     * The third argument selects the branch.
     */
    public CancellationComposable(DataHolder dataHolder, Function0 function0, int i) {
        this.lambdaId = i;
        this.state = dataHolder;
        this.onSubmit = function0;
    }

    /**
     * In this overload the fourth argument selects the branch and the third is not stored.
     */
    public CancellationComposable(DataHolder dataHolder, Function0 function0, int i, int i2) {
        this.lambdaId = i2;
        this.state = dataHolder;
        this.onSubmit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // A changed value of 2 gives parametersChanged false and flags 0, so
                    // shouldExecute may skip. A value of 3 gives true and 1, so the body runs.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // When the composer reports nothing to redraw, skipToGroupEnd below jumps past
                    // this group instead of emitting the button.
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        androidx.compose.ui.Modifier modifier = layout.PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 12, 1);
                        DataHolder state = this.state;
                        OblaVelCancellationReasons reasons = (OblaVelCancellationReasons) state.getData();
                        // The button is disabled while the holder has no data yet or when the
                        // reasons report submitting as not enabled.
                        boolean submitEnabled = reasons != null && reasons.getSubmitEnabled();
                        ButtonStyle style = ButtonStyle.DELETE;
                        // getData() is read a second time here for the label, so enablement and
                        // label both come from the holder's current data.
                        OblaVelCancellationReasons currentReasons = (OblaVelCancellationReasons) state.getData();
                        String submitLabel;
                        if (currentReasons != null) {
                            submitLabel = currentReasons.getSubmitLabel();
                        } else {
                            submitLabel = null;
                        }
                        // Without a label from the reasons, the default text resource is shown.
                        if (submitLabel == null) {
                            // Each branch opens its own replace group with a distinct key, and the
                            // shared endReplaceGroup after the if closes whichever was opened. The
                            // start and end calls must stay paired, or the composer's group
                            // structure breaks.
                            composerImpl.startReplaceGroup(1970526530);
                            submitLabel = StringResources.getString(ErrorKind.cancelLabel, composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(1970524391);
                        }
                        composerImpl.endReplaceGroup();
                        // Whichever label was chosen, from the reasons or from the resource, is
                        // wrapped here.
                        ButtonLabel label = new ButtonLabel(0, 30, submitLabel, null);
                        // The button uses the DELETE style and the test tag
                        // "CancelSubscriptionButton", and onSubmit is its click handler. The
                        // trailing integers are passed through as given.
                        ButtonKt.Button(modifier, this.onSubmit, style, label, null, null, submitEnabled, false, false, null, null, false,
                                "CancelSubscriptionButton", null, composerImpl, 390, 384, 12208);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Delegates with the captured state and callback; the incoming changed mask is
                    // not forwarded.
                    LocalTitleComposables.LocalTitleContent(this.state, this.onSubmit, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        DataHolder state = this.state;
                        SuccessResult success;
                        // Any holder that is not a SuccessResult, such as a loading or error
                        // state, leaves success null, so no button is drawn.
                        if (state instanceof SuccessResult) {
                            success = (SuccessResult) state;
                        } else {
                            success = null;
                        }
                        // Even with no button, an empty replace group is opened and then closed,
                        // which keeps both branches structurally alike for the composer.
                        if (success == null) {
                            composerImpl.startReplaceGroup(163635526);
                        } else {
                            composerImpl.startReplaceGroup(163635527);
                            // The success payload is cast to UserDataContentState; any other data
                            // type would throw ClassCastException here.
                            UserDataComposablesKt.SaveButton(0, ((UserDataContentState) success.data).getSaveButtonText(), this.onSubmit, null, composerImpl);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    CategoryScreenKt.CategoryContent(this.state, this.onSubmit, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Every id other than 0 to 3 renders ComplaintContent.
                    ComplaintComposablesKt.ComplaintContent(this.state, this.onSubmit, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
