/*
 * Renders button rows, or forwards to other composables, with classId choosing the body when
 * Compose calls invoke with a Composer and an Integer of changed flags. Ids 1 and 4 emit a Row
 * node directly: a dismiss or cancel button wired to primaryAction, and a weighted confirm button
 * wired to secondaryAction. Ids 0, 2, 3 and any other id pass the two actions unchanged to
 * ActionBar, ConfirmationDialog, TopBar or FilterButtons. Every branch returns Unit.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.localization.CartSummaryTexts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import s1.WeightValidator;
import resources.StringResources;
import app.compose2.PaymentCardsComposables;
import kotlin.Unit;
import app.common.util.ErrorHandler;
import chat.ui.ConversationScreens;
import app.compose3.DeliveryPlaceUiKt;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.strings5.FilterTexts;

public final class CityZipDialogContent implements Function2 {
    public final int classId;
    /**
     * Despite the name, in ids 1 and 4 this drives the tertiary-styled close or cancel button, not
     * the primary-styled one.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * In the three-argument form, i becomes classId directly.
     */
    public CityZipDialogContent(Function0 primaryAction, Function0 secondaryAction, int i) {
        this.classId = i;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Passing 1 sets the low bit, the same bit the inline branches read as
                    // forceFlag (intValue & 1); this branch does not use the incoming obj2 flags.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CartSummarySectionsKt.ActionBar(this.primaryAction, this.secondaryAction, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Only the low two bits matter. A value of 2 (binary 10) makes shouldRun false
                    // and, with forceFlag 0, lets shouldExecute skip the whole row via
                    // skipToGroupEnd; 0, 1 or 3 request execution.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float spacing = 8;
                        // The same 8 serves as the gap between the buttons in rowMeasurePolicy and
                        // as the padding value given to paddingSymmetric on the full-width row.
                        Modifier modifier = PaddingKt.paddingSymmetric(fullWidth, 0.0F, spacing, 1);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), Alignment.Companion.getTop(), composerImpl, 6);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit hash into an int by XOR-ing the high half into the low
                        // half (>>> binds tighter than ^). For example, keyHash 0x0000000100000002
                        // gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ErrorHandler.materialize(modifier, composerImpl);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the node that endNode closes. On first insertion
                        // the node is created from the constructor factory; otherwise the existing
                        // node is reused. Only after that may its properties be set.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // into the current node; these writes must follow createNode or useNode
                        // and come before endNode.
                        ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        OnlyText closeText = new OnlyText(2, 26,
                                StringResources.stringResource(CartCommonTranslations.INSTANCE.getLabelClose(), composerImpl), null);
                        ButtonStyle tertiary = ButtonStyle.TERTIARY;
                        // Close uses primaryAction and passes no modifier, so its width comes from
                        // its own content.
                        ButtonKt.Button(null, this.primaryAction, tertiary, closeText, null, null, false, false, false, null, null, false,
                                "DismissCityZipDialogButton", null, composerImpl, 384, 384, 12273);
                        Modifier buttonWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Layout weights must be positive; a non-positive value would reach
                        // WeightValidator.fail before the modifier is built.
                        if (!(1.0F > 0.0)) {
                            WeightValidator.fail("invalid weight; must be greater than zero");
                        }
                        // fillMaxWidth followed by weight 1 without fill lets the change button
                        // take the row width left over after the close button.
                        Modifier weighted = buttonWidth.then(new LayoutWeightElement(1.0F, false));
                        OnlyText changeText = new OnlyText(2, 26, StringResources.stringResource(CartSummaryTexts.confirmChangeLabel, composerImpl), null);
                        ButtonStyle primary = ButtonStyle.PRIMARY;
                        ButtonKt.Button(weighted, this.secondaryAction, primary, changeText, null, null, false, false, false, null, null, false,
                                "ChangeCityZipDialogButton", null, composerImpl, 384, 384, 12272);
                        // Closes the node opened by startReusableNode; without it the composer's
                        // node stack would be left unbalanced.
                        composerImpl.endNode();
                    } else {
                        // Skipping keeps the previously emitted row and its buttons as they were.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PaymentCardsComposables.ConfirmationDialog(this.primaryAction, this.secondaryAction, composer, changedFlags);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ConversationScreens.TopBar(this.primaryAction, this.secondaryAction, composer, changedFlags);
                    break;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Same row setup as id 1, but with 12 as both gap and padding, and no
                        // fillMaxWidth on the row itself.
                        float spacing = 12;
                        Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(spacing);
                        Modifier modifier = PaddingKt.paddingSymmetric(Modifier.Companion, 0.0F, spacing, 1);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 6);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ErrorHandler.materialize(modifier, composerImpl);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        ButtonStyle tertiary = ButtonStyle.TERTIARY;
                        OnlyText cancelText = new OnlyText(0, 30, StringResources.stringResource(FilterTexts.cancelLabel, composerImpl), null);
                        // Cancel is bound to primaryAction and has no modifier; Confirm gets a
                        // weight element and secondaryAction.
                        ButtonKt.Button(null, this.primaryAction, tertiary, cancelText, null, null, false, false, false, null, null, false,
                                "CancelFilter", null, composerImpl, 384, 384, 12273);
                        ButtonStyle primary = ButtonStyle.PRIMARY;
                        OnlyText confirmText = new OnlyText(0, 30, StringResources.stringResource(FilterTexts.confirmLabel, composerImpl), null);
                        if (!(1.0F > 0.0)) {
                            WeightValidator.fail("invalid weight; must be greater than zero");
                        }
                        // The weight element (1, fill true) is passed as the whole modifier, so
                        // Confirm fills the row space that Cancel does not use.
                        ButtonKt.Button(new LayoutWeightElement(1.0F, true), this.secondaryAction, primary, confirmText, null, null, false, false, false, null, null,
                                false, "ConfirmFilter", null, composerImpl, 384, 384, 12272);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryPlaceUiKt.FilterButtons(this.primaryAction, this.secondaryAction, composer, changedFlags);
                    break;
                }
        }
        // Ids 0, 2, 3 and the default reach this line after their delegated call; ids 1 and 4 have
        // already returned.
        return Unit.INSTANCE;
    }

    /**
     * The third argument i is ignored and only classId selects the branch, so both constructors
     * produce the same kind of object.
     */
    public CityZipDialogContent(Function0 primaryAction, Function0 secondaryAction, int i, int classId) {
        this.classId = classId;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
