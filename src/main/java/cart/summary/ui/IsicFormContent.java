/*
 * Shows the ISIC number input of the cart summary next to a button that dispatches
 * OnAddIsicClicked through the CartSummaryViewModel. classId 0 builds a Row node inline with a
 * weighted input field, an 8-wide spacer and a tertiary button. classId 1 instead re-invokes
 * IsicFormSection with the stored form and view model. The field text comes from the IsicForm, and
 * is an empty string when the form or its number is null.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.model.data.IsicForm;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.payment.subscription.IndexedCallback;
import app.labels2.LocalizedLabels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import resources.StringResources;
import kotlin.Unit;
import app.common.util.ErrorHandler;
import app.ui.components.InputFields;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

public final class IsicFormContent implements Function2 {
    public final int classId;
    public final IsicForm isicForm;
    public final CartSummaryViewModel viewModel;

    /**
     * The two-argument constructor selects the inline Row body (classId 0).
     */
    public IsicFormContent(IsicForm isicForm, CartSummaryViewModel cartSummaryViewModel) {
        this.classId = 0;
        this.isicForm = isicForm;
        this.viewModel = cartSummaryViewModel;
    }

    /**
     * The three-argument constructor selects delegation to IsicFormSection (classId 1); i is not
     * stored.
     */
    public IsicFormContent(IsicForm isicForm, CartSummaryViewModel cartSummaryViewModel, int i) {
        this.classId = 1;
        this.isicForm = isicForm;
        this.viewModel = cartSummaryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Low two bits equal to 2 give shouldRun false and forceFlag 0, letting
                    // shouldExecute skip the row; values 0, 1 or 3 ask for it to run.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        float sectionPadding = CartSummarySectionsKt.SectionPadding;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // SectionPadding goes on the horizontal sides only. The Row uses start
                        // arrangement with no gap, so the spacing between children comes from the
                        // spacer.
                        Modifier modifier = PaddingKt.paddingSymmetric(modifierCompanion, sectionPadding, 0.0F, 2);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // XOR of the high and low 32 bits, truncated to int. For example, keyHash
                        // 0x0000000200000007 becomes 2 ^ 7 = 5.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ErrorHandler.materialize(modifier, composerImpl);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The node is created on first insertion and reused afterwards. Measure
                        // policy, locals, key hash and modifier must be set between this call and
                        // the children, and endNode closes the node.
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
                        IsicForm form = this.isicForm;
                        String isicNumber;
                        if (form != null) {
                            isicNumber = form.getIsicNumber();
                        } else {
                            isicNumber = null;
                        }
                        // A null form and a null getIsicNumber() both give an empty field text, so
                        // the text is never null.
                        String text = isicNumber == null ? "" : isicNumber;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true makes the field take all the row width left
                        // after the spacer and the button.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // This slot has no changedInstance key, so the IndexedCallback is created
                        // on first composition only and reused on every later one.
                        Object valueCallback = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (valueCallback == empty) {
                            valueCallback = new IndexedCallback(17);
                            composerImpl.updateRememberedValue(valueCallback);
                        }
                        InputFields.inputField(weight, null, text, null, null, null, null, 0L, false, null, false, null, false, false, false,
                                false, false, 0, null, null, null, null, null, null, 0, null, null, 0, "IsicField",
                                null, (Function1) valueCallback, composerImpl, 100687872, 3072, 805306368, 48, 1610604266);
                        // The spacer sets width, the horizontal gap between the field and the button.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(modifierCompanion, 8), composerImpl, 0);
                        CartSummaryViewModel viewModel = this.viewModel;
                        boolean changed = composerImpl.changedInstance(viewModel);
                        Object addClick = composerImpl.rememberedValue();
                        if (changed || addClick == empty) {
                            // Id 7 dispatches OnAddIsicClicked(true); the callback is rebuilt only
                            // when the view model instance changes.
                            addClick = new CartSummaryClickAction(viewModel, 7);
                            composerImpl.updateRememberedValue(addClick);
                        }
                        // The button has no modifier, so its width follows its label text.
                        ButtonKt.Button(null, (Function0) addClick, ButtonStyle.TERTIARY,
                                new OnlyText(0, 30, StringResources.stringResource(LocalizedLabels.changeLabel, composerImpl), null), null, null, false, false, false,
                                null, null, false, "AddIsicButton", null, composerImpl, 384, 384, 12273);
                        composerImpl.endNode();
                    } else {
                        // Skipping keeps the existing row, field and button untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // The incoming obj2 flags are not read; a fixed value is handed on to
                    // IsicFormSection instead.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    CartSummarySectionsKtKt.IsicFormSection(this.isicForm, this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
