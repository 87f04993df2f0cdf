/*
 * Holds an enabled flag and a click callback and, when called with a Composer and an Integer of
 * changed bits, renders one of seven button variants chosen by mode. Modes 0, 1, 2, 4 and 5
 * forward both fields to a composable elsewhere and always pass changed flags of 1, so the
 * caller's bits are not passed on. Mode 3 and any other mode draw their buttons inline, after
 * first checking whether this composition may be skipped. Every branch returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.box2box.ui.Box2BoxScreens;
import app.obroren.GalsaLixComposablesKtKt;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonSize;
import app.alza.button.ButtonStyle;
import app.alza.button.CallbackInvoker;
import app.alza.button.OnlyText;
import app.forum.text.ForumTexts;
import resources.StringResources;
import app.search.text.SearchStrings;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.components.ComposeWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls through to the default branch,
     * the inline cancel row.
     */
    public final int mode;
    public final Function0 onClick;
    public final boolean enabled;

    public ActionButtonContent(boolean enabled, Function0 onClick, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * The third int is ignored; only the fourth sets mode.
     */
    public ActionButtonContent(boolean enabled, Function0 onClick, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * This constructor always yields mode 0, so instances built with it render through
     * ActionButtons.conditionalActionButton.
     */
    public ActionButtonContent(Function0 onClick, boolean enabled, int unused) {
        this.mode = 0;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The changed Integer is cast only to reject null or a wrong type; its bits are
                // dropped, and the callee gets updateChangedFlags(1) instead.
                ActionButtons.conditionalActionButton(this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DeliveryPaymentUiKt.InfoIndicator(this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DeliveryPaymentUiKt.ContinueButton(this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3: {
                composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If the low two bits of changed equal 2, no input changed, and shouldExecute may
                // return false; the button is then skipped with skipToGroupEnd. Bit 0 is passed to
                // the composer as its own flag.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // enabled reaches this button only through this modifier call, not as a direct
                    // Button argument.
                    Modifier modifierFillMaxWidthIf = rg.b_2.d0(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), this.enabled, null, 30);
                    ButtonStyle buttonStylePRIMARY = ButtonStyle.PRIMARY;
                    // The label is looked up through the current composer, so it follows the
                    // resources active in this composition.
                    OnlyText onlyText = new OnlyText(1, 26, StringResources.string(ForumTexts.sendLabel, composerImpl), null);
                    Function0 onClick = this.onClick;
                    // The CallbackInvoker wrapper is remembered and rebuilt only on first
                    // composition or when onClick compares unequal to the stored one, so Button
                    // gets the same callback object across recompositions while onClick is
                    // unchanged.
                    boolean onClickChanged = composerImpl.changed(onClick);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (onClickChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackInvoker(9, onClick);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // DiscussionSendPostButton is the test tag that UI tests can use to find this
                    // button.
                    ButtonKt.Button(modifierFillMaxWidthIf, (Function0) rememberedValue, buttonStylePRIMARY, onlyText, null, null, false, false, false, null, null, false, "DiscussionSendPostButton", null, composerImpl, 384, 384, 12272);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GalsaLixComposablesKtKt.nextPlacesButton(this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Box2BoxScreens.expandButton(this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default: {
                composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.enabled;
                    // When enabled is false, only an empty replace group is opened, so nothing is
                    // drawn; the two group keys keep the two shapes apart in the slot table.
                    if (z) {
                        composerImpl.startReplaceGroup(171651786);
                        // A Row is built by hand: a measure policy with start arrangement and top
                        // alignment, then a layout node that is created while inserting or reused
                        // otherwise. Its policy, composition locals, key hash and modifier are set
                        // before the children are emitted.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicyRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                        long compositionKey = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XOR of its halves; for
                        // example 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (compositionKey ^ (compositionKey >>> 32));
                        androidx.compose.runtime.CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(measurePolicyRowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(currentLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // The row's children are an icon from ComposeWidgets.DisabledIcon and a
                        // small flat secondary button labelled from SearchStrings.cancel. That
                        // button gets onClick directly, with no remembered wrapper, and its test
                        // tag is CancelSearchButton.
                        ComposeWidgets.DisabledIcon(null, null, composerImpl, 0, 15);
                        OnlyText onlyText = new OnlyText(0, 30, StringResources.string(SearchStrings.cancel, composerImpl), null);
                        ButtonStyle buttonStyleFLAT_SECONDARY = ButtonStyle.FLAT_SECONDARY;
                        ButtonSize buttonSizeSMALL = ButtonSize.SMALL;
                        ButtonKt.Button(layout.PaddingKt.padding(layout.PaddingKt.paddingSymmetric(modifierCompanion, 16, 0.0f, 2), 0.0f, 4, 0.0f, 0.0f, 13), this.onClick, buttonStyleFLAT_SECONDARY, onlyText, buttonSizeSMALL, null, false, false, false, null, null, false, "CancelSearchButton", null, composerImpl, 24966, 384, 12256);
                        // endNode closes the node opened by startReusableNode. The endReplaceGroup
                        // below closes whichever replace group either branch opened, so both paths
                        // leave the group stack balanced.
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(154754895);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
