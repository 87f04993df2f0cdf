/*
 * Draws one delivery-time row for a captured Time in one of two layouts, selected by
 * switching_field. Both branches build layout nodes by hand through the composer. Each node is
 * opened with startReusableNode, created or reused, given its measure policy, composition locals,
 * composite key hash and modifier, and later closed with endNode, so open and close calls must
 * stay paired and nested. Variant 0 lays out a padded full-width row: a weighted inner row holding
 * an optional date and the label, followed by the time info. Any other value shows the Time's icon
 * beside a column with the label and the time info.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import coil.compose.ImagePainterKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;

import app.cart.collect.TextCalls;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DeliveryTimeItemContent implements Function2 {
    public final Time $this_DeliveryTimeItemContent;
    /**
     * 0 gives the date-and-label row; any other value gives the icon-and-column row.
     */
    public final int switching_field;

    public DeliveryTimeItemContent(Time time, int switchingField) {
        this.switching_field = switchingField;
        this.$this_DeliveryTimeItemContent = time;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // With a mask of 2 nothing changed and the composer may skip the row; a set
                    // low bit forces the body to run.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // The value 16 is used both for the outer row's padding and for the
                        // label's padding.
                        float padding = 16;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Padding is applied before fillMaxWidth, so the row spans the full width
                        // while its content sits 16 in from the edges.
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.PaddingKt.padding(modifierCompanion, padding), 1.0F);
                        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The measure policy places children from the start edge and centres them
                        // vertically. The same arrangement and alignment are reused for the inner
                        // row.
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composerImpl, 48);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XOR-ing its high half into its
                        // low half. For example, 0x0000000100000002 gives 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // The modifier is materialized against the current composer so composed
                        // modifiers are resolved before they are set on the node.
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // This one constructor serves both nodes the branch creates.
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // During the first composition the composer is inserting and builds a new
                        // node from the constructor. On later passes it reuses the node already at
                        // this position.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters are fetched once and reused for the inner node below.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.common4.ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(localMap, setLocals, composerImpl);
                        Integer keyHashValue = compositeKeyHash;
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHashValue, setCompositeKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(applyKeyHash, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(materializedModifier, setModifier, composerImpl);
                        // A layout weight must be positive. The literal 1.0 passes this check, so
                        // the exception branch is not taken.
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true makes the inner row take all width left over
                        // after the time info, which follows it in the outer row.
                        androidx.compose.foundation.layout.LayoutWeightElement weightElement = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                        MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composerImpl, 48);
                        long innerKeyHash = composerImpl.getCompositeKeyHashCode();
                        int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightElement);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(innerMeasurePolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(innerLocalMap, setLocals, composerImpl);
                        // The inner node gets its own hash, taken from the key hash at this deeper
                        // position, before its modifier is set.
                        foundation.NodeHashUpdater.updateCompositeKeyHash(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        app.common4.ComposerUtils.set(innerModifier, setModifier, composerImpl);
                        Time time = this.$this_DeliveryTimeItemContent;
                        String date = time.getDate();
                        // Two distinct replace-group keys keep the null-date and non-null-date
                        // paths in separate groups. Switching between them therefore replaces the
                        // group instead of misreading slots; the null path emits nothing.
                        if (date == null) {
                            composerImpl.startReplaceGroup(-1242850365);
                        } else {
                            composerImpl.startReplaceGroup(-1242850364);
                            // The date text uses the Time's disabled flag, with changed flags 0
                            // and no modifier.
                            DeliveryScreensKt.renderText(0, date, null, composerImpl, time.isDisabled());
                        }
                        composerImpl.endReplaceGroup();
                        String label = time.getLabel();
                        // The label colour is read from LocalColors, so it follows the current
                        // theme.
                        long gray5 = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getGray5_0d7_KjU();
                        // The label is drawn in gray5 with the padded modifier; every other text
                        // parameter keeps its default.
                        TextCalls.Text(label, layout.PaddingKt.paddingSymmetric(modifierCompanion, padding, 0.0F, 2), gray5, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composerImpl, 48, 0, 262136);
                        // Closes the inner weighted row, so the time info emitted next becomes its
                        // sibling in the outer row.
                        composerImpl.endNode();
                        DeliveryScreensKt.renderTimeInfo(null, time, composerImpl, 0);
                        // Closes the outer row opened first.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        float padding = 16;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.PaddingKt.padding(modifierCompanion, padding, 12), 1.0F);
                        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The second layout follows the same node steps, with its own key hash and
                        // materialized modifier.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.common4.ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(localMap, setLocals, composerImpl);
                        Integer keyHashValue = compositeKeyHash;
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHashValue, setCompositeKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(applyKeyHash, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(materializedModifier, setModifier, composerImpl);
                        // Time is read once from the field; the icon, the label and the time info
                        // all come from it.
                        Time time = this.$this_DeliveryTimeItemContent;
                        // The icon is loaded from the Time's icon URL through a remembered image
                        // painter and drawn at size 32 with no content description.
                        androidx.compose.foundation.ImageKt.Image(ImagePainterKt.rememberImagePainter(time.getIconUrl(), null, null, composerImpl, 0, 62), null, SizeKt.size(modifierCompanion, 32), null, null, 0.0F, null, composerImpl, 440, 120);
                        Modifier columnModifier = layout.PaddingKt.padding(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14);
                        // The column stacks children from the top and aligns them to the start
                        // edge, so the label sits above the time info.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long innerKeyHash = composerImpl.getCompositeKeyHashCode();
                        int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(innerLocalMap, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        app.common4.ComposerUtils.set(innerModifier, setModifier, composerImpl);
                        // Unlike variant 0, this branch draws the label through renderText with
                        // the disabled flag, and shows no date.
                        DeliveryScreensKt.renderText(0, time.getLabel(), null, composerImpl, time.isDisabled());
                        DeliveryScreensKt.renderTimeInfo(null, time, composerImpl, 0);
                        // The first endNode closes the column and the second closes the row,
                        // matching the two startReusableNode calls.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
