/*
 * Renders one of two rating-filter pieces from a shared expanded flag and action callback. Variant
 * 0 draws a full-width row holding a four-star rating and a toggle button with the four-or-more
 * label. Variant 1 delegates to ParamFilterUiKt.RatingCard. The constructor used decides the
 * variant, and any value other than 0 takes the RatingCard path.
 */
package app.catalog.param;

import app.ui.components.ComposeWidgets;
import app.ui.components.Title;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.strings2.UiStrings;

import androidx.compose.runtime.CompositionLocalMap;

public final class ParamListContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Passed on both to the toggle button in variant 0 and to RatingCard in the other variant.
     */
    public final boolean expanded;
    public final Function1 onAction;

    /**
     * Sets variant 1, the RatingCard path; the marker argument is not stored.
     */
    public ParamListContentLambda(int marker, Function1 onAction, boolean expanded) {
        variant = 1;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Flags with low bits equal to 2 allow the row to be skipped. For example, 2 &
                    // 3 = 2 lets a skipping composer jump to the group end, while 0 or 1 renders.
                    boolean shouldRender = (intValue & 3) != 2;
                    int skipBit = intValue & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The same 16 sets the gap between the rating and the toggle and is passed
                        // to padding together with 8.
                        float spacing = 16;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = layout.Arrangement.spacedBy(spacing);
                        androidx.compose.ui.Modifier modifier = layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), spacing, 8);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54);
                        long compoundKey = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key into an int by XOR-ing its halves, as the node's
                        // composite key hash requires.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the row node, reusing the existing node on recomposition and
                        // creating it on first composition; the endNode below closes it after both
                        // children are emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These node properties must be set before children are emitted, so that
                        // the rating and toggle are laid out by this row's measure policy.
                        app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        ComposeWidgets.RatingRow$default(4.0F, null, null, null, 0, 28, null, null, 0L, null, 0L, 0L, false,
                                composerImpl, 196614, 3072, 8158);
                        // The label is resolved through the composer each time, so it follows the
                        // current locale; expanded and onAction are passed straight through.
                        ComposeWidgets.drawToggleButton(null, new Title(resources.StringResources.stringResource(UiStrings.fourOrMoreLabel, composerImpl)),
                                null, null, this.expanded, false, false, this.onAction, composerImpl, 0, 109);
                        composerImpl.endNode();
                    } else {
                        // Reached when the flags allow skipping; the row keeps its previous
                        // content.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags are the fixed updateChangedFlags(1), not taken from any stored
                    // value, because this class keeps no changed field.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ParamFilterUiKt.RatingCard(this.expanded, this.onAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 0, the inline row with the rating and toggle.
     */
    public ParamListContentLambda(Function1 onAction, boolean expanded) {
        variant = 0;
        this.expanded = expanded;
        this.onAction = onAction;
    }
}
