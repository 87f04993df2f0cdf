/*
 * Draws a logo, a message with subtitle and an update button in one of two layouts, chosen by
 * $tag. Tag 0 emits one full-size column, centered on both axes, where the logo and the message
 * each take weight 1 above the button. Any other tag emits a full-size row: the logo takes weight
 * 1 beside an inner column of equal weight holding the message, one further item and the button.
 * Both paths build layout nodes by hand: start the node, create or reuse it, set its properties,
 * emit its children, then end it. The button's two callbacks are remembered wrappers around
 * handler.
 */
package app.ui.compose7;

import app.resource.LocalizedText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mg1.QualifierFactory;

import androidx.compose.ui.Modifier;

import app.catalog.ui.ToolbarIntentDispatcher;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import resources.StringResources;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;

/**
 * Called as a composable body with a Composer and the changed-flags Integer. Every field is final,
 * so the layout picked by $tag stays fixed for the life of the instance.
 */
public final class ContentLambda implements Function2 {

    /**
     * Each ToolbarIntentDispatcher built below wraps this; if a different handler arrives,
     * composer.changed reports it and both wrappers are rebuilt.
     */
    public final Function1 handler;
    public final boolean enabled;
    /**
     * This and second are resolved through StringResources on every composition, then shown by
     * MessageWithSubtitle as its two texts.
     */
    public final LocalizedText first;
    public final LocalizedText second;

    // Selects the row layout (0) or the column layout (any other value).
    public final /* synthetic */ int $tag;

    /**
     * Arguments arrive in a different order from the fields; the last one becomes $tag.
     */
    public /* synthetic */ ContentLambda(LocalizedText first, LocalizedText second, boolean enabled, Function1 handler, int i) {
        this.$tag = i;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        int i;
        Composer composer;
        int i2;
        // Tag 0 takes the columnMeasurePolicy branch, and every other value takes the
        // rowMeasurePolicy branch, whatever the local variable names say.
        switch ($tag) {
            case 0:
                composerImpl = (Composer) ((Composer) obj);
                i = (Integer) obj2;
                // If the low two bits of the flags equal 2, the first argument is false and the
                // composer may skip the body. For example, flags 2 give 2 & 3 = 2, so the else
                // branch can call skipToGroupEnd. Flags 0 or 1 make the body run.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
                    long j = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its halves; for j =
                    // 0x0000000100000002 this gives 1 ^ 2 = 3.
                    i2 = (int) (j ^ (j >>> 32));
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // Fraction 1.0 fills all of the width and height. materializeModifier resolves
                    // any composed modifiers with this composer before the modifier is stored on
                    // the node.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 applierNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition (inserting) a new node is built with the ComposeUiNode
                    // constructor. Later passes reuse the node already at this slot, so the
                    // setters below only update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applierNode);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property is handed to its ComposeUiNode setter for the node just
                    // started; this must come after createNode or useNode, or there is no current
                    // node to write to.
                    ComposerUtils.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, Integer.valueOf(i2), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    // The constant 1.0 passes the positive check, and the clamp to Float.MAX_VALUE
                    // leaves it at 1. In the column, the logo and the message therefore split the
                    // height the button leaves over 1:1.
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    AppUpdateScreen.LogoImage(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composerImpl, 0);
                    float f = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        f = 1.0f;
                    }
                    // Both texts are resolved with this composer, so a change in locale or
                    // resources yields new strings on the next composition.
                    AppUpdateScreen.MessageWithSubtitle(0, 0, StringResources.resolve(this.first, composerImpl), StringResources.resolve(this.second, composerImpl), new LayoutWeightElement(f, true), composerImpl);
                    Function1 handler = this.handler;
                    // Remember pattern: the cached dispatcher is reused unless handler changed or
                    // the slot is still empty on first composition. Building a new one each time
                    // would hand the button a new lambda on every pass.
                    boolean changed = composerImpl.changed(handler);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == emptyComposerSlot) {
                        rememberedValue = new ToolbarIntentDispatcher(handler, 24);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // Remembered slots are matched by position, so this second read must follow
                    // the first in the same order every composition, or the cached wrappers with
                    // tags 24 and 25 would be swapped.
                    boolean changed2 = composerImpl.changed(handler);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyComposerSlot) {
                        rememberedValue2 = new ToolbarIntentDispatcher(handler, 25);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    AppUpdateScreen.AppUpdateButton(this.enabled, function0, (Function0) rememberedValue2, composerImpl, 0);
                    // Closes the column node; everything emitted since startReusableNode became
                    // its children.
                    composerImpl.endNode();
                    break;
                } else {
                    // Nothing changed, so the whole group is skipped and its earlier output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) ((Composer) obj);
                i2 = (Integer) obj2;
                if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // The outer row packs its children from the start and centers them vertically.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    long j2 = composer.getCompositeKeyHashCode();
                    int i3 = (int) (j2 ^ (j2 >>> 32));
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 applierNode2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNode2);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 composeNodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(columnPolicy, composeNodeSetter, composer);
                    kotlin.jvm.functions.Function2 composeNodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(currentCompositionLocalMap2, composeNodeSetter2, composer);
                    Integer valueOf = Integer.valueOf(i3);
                    kotlin.jvm.functions.Function2 composeNodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composer, valueOf, composeNodeSetter3);
                    kotlin.jvm.functions.Function1 composeNodeInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUtils.reconcile(composeNodeInit, composer);
                    kotlin.jvm.functions.Function2 composeNodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(columnModifier, composeNodeSetter4, composer);
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // In the row, weight 1 gives the logo half of the leftover width, with the
                    // inner column taking the other half.
                    AppUpdateScreen.LogoImage(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
                    float f2 = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        f2 = 1.0f;
                    }
                    // This weight element becomes the modifier of the inner column, not of the
                    // row.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(f2, true);
                    // The inner column stacks its children from the top, aligned to the start
                    // edge.
                    MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long j3 = composer.getCompositeKeyHashCode();
                    // The key hash is read again after the row node has started, so the inner node
                    // gets a hash for its own position.
                    int i4 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Reuses the same ComposeUiNode constructor as the outer row.
                        composer.createNode(applierNode2);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(rowPolicy2, composeNodeSetter, composer);
                    ComposerUtils.set(currentCompositionLocalMap3, composeNodeSetter2, composer);
                    // Gets the same key-hash setter and deactivated-node assertion that the outer
                    // node uses in separate calls.
                    foundation.NodeHashUpdater.updateCompositeKeyHash(i4, composer, composeNodeSetter3, composer, composeNodeInit);
                    ComposerUtils.set(rowModifier, composeNodeSetter4, composer);
                    AppUpdateScreen.MessageWithSubtitle(0, 1, StringResources.resolve(this.first, composer), StringResources.resolve(this.second, composer), null, composer);
                    // Runs inside the inner column, between the message and the button, with the
                    // column scope.
                    QualifierFactory.create(ColumnScopeInstance.INSTANCE, 16, composer, 54);
                    Function1 handler2 = this.handler;
                    boolean changed3 = composer.changed(handler2);
                    Object rememberedValue3 = composer.rememberedValue();
                    Object emptyComposerSlot2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed3 || rememberedValue3 == emptyComposerSlot2) {
                        // Same remember pattern as in the column layout, with wrapper tags 26 and
                        // 27 in place of 24 and 25.
                        rememberedValue3 = new ToolbarIntentDispatcher(handler2, 26);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changed4 = composer.changed(handler2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyComposerSlot2) {
                        rememberedValue4 = new ToolbarIntentDispatcher(handler2, 27);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    AppUpdateScreen.AppUpdateButton(this.enabled, function02, (Function0) rememberedValue4, composer, 0);
                    // The first endNode closes the inner column and the second closes the row.
                    // Both are needed to balance the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // The composable body returns Unit for both layouts and also when skipped.
        return Unit.INSTANCE;
    }
}
