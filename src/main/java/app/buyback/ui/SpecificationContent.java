/*
 * Composable callbacks for one buyback specification; the three-argument constructor makes the
 * content form (classId 0) and the four-argument one the restart form (classId 1). The content
 * form emits a column node directly on the composer, containing a row with the label and, when
 * help text exists, an InfoDialogLoader wired to onHelpTextClick, and below the row the options,
 * drawn by optionsContent for RadioOptions or optionsList for ListOptions with onOptionSelected.
 * Each startReusableNode is closed by a later endNode and each replace group by endReplaceGroup,
 * and that pairing must hold after any edit.
 */
package app.buyback.ui;

import androidx.compose.ui.Modifier;
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.richtext.TextFormat;

public final class SpecificationContent implements Function2 {
    public final int classId;
    public final Function1 onOptionSelected;
    public final Function1 onHelpTextClick;
    public final BuybackSpecification specification;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Skip test: an intValue of 2 gives (2 & 3) == 2, so parametersChanged is false
                // and lowBit 0, and shouldExecute may let the composer skip the whole body.
                boolean parametersChanged = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, lowBit)) {
                    // Outer layout node
                    androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into 32 bits: >>> binds tighter than ^, so this is
                    // keyHash ^ (keyHash >>> 32) before the cast; for 0x0000000100000002 the
                    // result is 1 ^ 2 = 3.
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
                    // This constructor and the setters fetched below are reused for the inner
                    // node.
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a new node is created; on
                    // recomposition useNode reuses the node already at this slot.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, locals, key hash and modifier go to the current node in this
                    // order, and the inner node repeats the same order.
                    app.common4.ComposerUtils.set(outerPolicy, setMeasurePolicy, composerImpl);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(localMap, setLocals, composerImpl);
                    Integer keyHashValue = compoundKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(applyKeyHash, composerImpl);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(materializedModifier, setModifier, composerImpl);
                    // Nested layout node holding the label and the help text
                    Modifier paddedModifier = layout.PaddingKt.paddingSymmetric(companion, 16, 0.0F, 2);
                    float spacing = 8;
                    Modifier innerModifier = layout.PaddingKt.padding(paddedModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    // Row policy with start arrangement and top alignment, so the label and the
                    // loader sit side by side with their tops aligned.
                    MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                    long innerKeyHash = composerImpl.getCompositeKeyHashCode();
                    int innerCompoundKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(innerPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(innerLocalMap, setLocals, composerImpl);
                    // One helper receives the hash, both setter functions and the composer, where
                    // the outer node used two separate calls.
                    foundation.NodeHashUpdater.updateCompositeKeyHash(innerCompoundKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    app.common4.ComposerUtils.set(innerMaterializedModifier, setModifier, composerImpl);
                    BuybackSpecification buybackSpecification = this.specification;
                    // The label is the row's first child, padded by the same 8 as the row.
                    BuybackComposablesKt.BodyText(buybackSpecification.getLabel(), layout.PaddingKt.padding(companion, 0.0F, spacing, 0.0F, 0.0F, 13), composerImpl, 48);
                    TextFormat helpText = buybackSpecification.getHelpText();
                    // Distinct group keys for the two branches make the composer treat a switch
                    // between having and lacking help text as a replaced group instead of reusing
                    // slots; the null branch opens an empty group.
                    if (helpText == null) {
                        composerImpl.startReplaceGroup(1939681826);
                    } else {
                        composerImpl.startReplaceGroup(1939681827);
                        BuybackComposablesKt.InfoDialogLoader(buybackSpecification.getLabel(), helpText, this.onHelpTextClick, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the row, so the options below become children of the column, placed
                    // under the row.
                    composerImpl.endNode();
                    Function1 function1 = this.onOptionSelected;
                    // RadioOptions and ListOptions each carry their own options and selected
                    // option, read after the cast; both receive the same onOptionSelected.
                    if (buybackSpecification instanceof BuybackSpecification.RadioOptions) {
                        composerImpl.startReplaceGroup(2016060697);
                        BuybackSpecification.RadioOptions radioOptions = (BuybackSpecification.RadioOptions) buybackSpecification;
                        BuybackComposablesKtKt.optionsContent(radioOptions.getOptions(), radioOptions.getSelectedOption(), function1, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other subtype opens and closes an empty group, then throws
                        // NoWhenBranchMatchedException; adding a subtype means adding a branch
                        // here, or rendering throws.
                        if (!(buybackSpecification instanceof BuybackSpecification.ListOptions)) {
                            composerImpl.startReplaceGroup(2016058539);
                            composerImpl.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composerImpl.startReplaceGroup(2016069592);
                        BuybackSpecification.ListOptions listOptions = (BuybackSpecification.ListOptions) buybackSpecification;
                        BuybackComposablesKtKt.optionsList(listOptions.getOptions(), listOptions.getSelectedOption(), function1, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column opened at the start of this case.
                    composerImpl.endNode();
                } else {
                    // Skipped: the composer keeps what this group produced last time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Restart form: calls specificationContent with the captured values and flags that
                // have only bit 0 set; obj2 is not read.
                BuybackComposablesKtKt.specificationContent(this.specification, this.onOptionSelected, this.onHelpTextClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SpecificationContent(BuybackSpecification buybackSpecification, Function1 function1, Function1 function12) {
        this.classId = 0;
        this.specification = buybackSpecification;
        this.onOptionSelected = function1;
        this.onHelpTextClick = function12;
    }

    public SpecificationContent(BuybackSpecification buybackSpecification, Function1 function1, Function1 function12, int i) {
        this.classId = 1;
        this.specification = buybackSpecification;
        this.onOptionSelected = function1;
        this.onHelpTextClick = function12;
    }
}
