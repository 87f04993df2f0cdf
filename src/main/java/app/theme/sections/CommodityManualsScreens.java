/*
 * Draws two kinds of menu-like UI with Compose: a shadowed, rounded, scrolling column that hosts
 * caller content, and a full-width clickable row with an optional icon and a label whose colours
 * follow a selected flag. renderSectionBoxOptional fills in a default modifier and DefaultStyle,
 * wraps its block together with the style, and delegates to renderSectionBox. Each renderer opens
 * a restart group and folds caller-reported and composer-checked parameter changes into a dirty
 * bit set. It then either emits its layout nodes or skips to the group end, and finally registers
 * a callback holding its arguments so the runtime can recompose it.
 */
package app.theme.sections;

import cz.pridador.base.android.order.ui.compose.ComposeScreenLambda;

import app.common.util.ErrorHandler;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.cart.collect.ValueCalls;
import graphics.ColorValue;

import app.painter.ShapeSpec;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import layout.SizeKt;

import app.ui7.InheritanceMode;
import app.ui7.PopupLayout;

import androidx.compose.runtime.internal.ComposableLambda;

import dynamicform.ui.ComposeContentLambda;
import dynamicform.ui.MultiRenderInvoker;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import validation.WeightValidator;

import androidx.compose.ui.Alignment;
import ui.core.AlignmentKey;
import androidx.compose.ui.Modifier;

import foundation.BorderKt;
import ui.indication.ErrorFactory;


import ui.shape.ColorPalette;

import androidx.compose.ui.text.font.FontWeight;

import errorhandling.ErrorHandlerHolder;

public abstract class CommodityManualsScreens {
    /**
     * Style used by renderSectionBoxOptional when bit 2 of defaults marks style as omitted.
     */
    public static final ManualsState DefaultStyle;

    static {
        InheritanceMode inheritMode = InheritanceMode.Inherit;
        StaticProvidableCompositionLocal popupLocal = PopupLayout.defaultLocal;
        InheritanceMode inheritMode1 = InheritanceMode.Inherit;
        InheritanceMode inheritMode2 = InheritanceMode.Inherit;
        long contentColor;
        // contentColor is assigned inside the argument list; Java evaluates arguments left to
        // right, so the third argument and both alpha copies read black. Result: white, black,
        // black, then black at 0.38 alpha twice.
        DefaultStyle = new ManualsState(
                ValueCalls.white,
                contentColor = ColorValue.BLACK,
                contentColor,
                ColorValue.copyWithAlpha(0.38F, contentColor),
                ColorValue.copyWithAlpha(0.38F, contentColor)
        );
    }

    /**
     * Emits a Column layout node directly: the modifier chain gives a shadow with a rounded shape,
     * the style's background, max-intrinsic width, vertical padding and scrolling, and content
     * runs inside with ColumnScope as receiver. changed carries the caller's per-parameter change
     * bits; it must be called during composition with a live Composer.
     */
    public static final void renderSectionBox(ManualsState style, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer i = (Composer) composer;
        i.startRestartGroup(-527864079);
        int dirty = changed;
        // Three bits per parameter: style uses mask 6, modifier 48, content 384. A slot the caller
        // left at zero is filled by asking the composer, recording 4, 32 or 256 when the value
        // changed and 2, 16 or 128 when it did not; content is compared by instance.
        if ((changed & 6) == 0) {
            dirty = changed | (i.changed(style) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= i.changed(modifier) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= i.changedInstance(content) ? 256 : 128;
        }

        // 147 keeps bit 0 and the low bit of each slot. Only when the slots read 2, 16 and 128 and
        // bit 0 is clear does dirty & 147 equal 146, letting shouldExecute skip; with style
        // changed, 4 in place of 2 gives 144 and the body runs.
        if (i.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Order of the chain: shadow with the rounded corner shape wraps the caller's
            // modifier, then the style's background, then a width equal to the content's maximum
            // intrinsic width, then vertical padding, and scrolling last with a remembered scroll
            // state.
            Modifier scrollModifier = BorderKt.verticalScroll(
                    PaddingKt.paddingSymmetric(
                            IntrinsicKt.width(
                                    BorderKt.background(ShapeSpec.shadow(ContextMenuDefaults.elevation, 28, modifier, ColorPalette.roundedShape(ContextMenuDefaults.cornerRadius), false), style.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                    IntrinsicSize.Max
                            ),
                            0.0F,
                            ContextMenuDefaults.verticalPadding,
                            1
                    ),
                    app.cart.collect.FoundationCalls.rememberScrollState(i),
                    true
            );
            // Shifts content's change bits (128/256) three places up into the range masked by
            // 7168; they are shifted down again when the flags for the content call are built.
            int contentFlags = dirty << 3 & 7168;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), i, 0);
            long compositeKeyHash = i.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR of its two halves; for
            // 0x0000000100000002 the result is 3.
            int compositeHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = i.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ErrorHandler.applyModifierOnce(scrollModifier, i);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting (first composition) a fresh node is made from ComposeUiNode's
            // constructor; on later passes the existing node at this position is reused.
            i.startReusableNode();
            if (i.getInserting()) {
                i.createNode(nodeFactory);
            } else {
                i.useNode();
            }

            // These updates target the node just created or reused, so they must run between
            // startReusableNode and endNode; each value is paired with its ComposeUiNode setter.
            ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), i);
            ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i);
            ComposerUtils.setCompositeKeyHash(i, compositeHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), i);
            ComposerUtils.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), i);
            // Shifting contentFlags right by 6 puts content's bits in the 16–64 slot, and 6 fills
            // the slot of the ColumnScope receiver. Trace: content changed gives dirty bit 256,
            // 2048 after the left shift, 32 after the right shift, and 38 once 6 is added.
            Integer scopeFlags = contentFlags >> 6 & 112 | 6;
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, i, scopeFlags);
            // Closes the column node; content's nodes become its children because they were
            // emitted before this call.
            i.endNode();
        } else {
            // Nothing changed, so the group's previous output is kept.
            i.skipToGroupEnd();
        }

        // endRestartGroup returns null when this group needs no restart; otherwise the runtime
        // gets a MultiRenderInvoker holding the original arguments and changed so it can re-run
        // this scope later.
        ScopeUpdateScope scope = i.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRenderInvoker(style, modifier, content, changed, 20));
        }
    }

    /**
     * Variant of renderSectionBox with optional modifier and style: bit 1 of defaults means
     * modifier was omitted and bit 2 means style was omitted. block is not run directly but
     * wrapped with style into a composable lambda that becomes the column's content.
     */
    public static final void renderSectionBoxOptional(Modifier modifier, ManualsState style, Function1 block, Composer composer, int changed, int defaults) {
        Composer i = (Composer) composer;
        i.startRestartGroup(-625529233);
        int dirty;
        // An omitted parameter's slot is set to 6 or 48 outright, so the composer is never asked
        // to compare the placeholder value.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (i.changed(modifier) ? 4 : 2);
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= i.changed(style) ? 32 : 16;
        }

        // Unlike the other two slots, block's change state is asked of the composer whatever
        // changed carries.
        dirty |= i.changedInstance(block) ? 256 : 128;

        if (i.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Defaults are substituted only when the body runs; in the skip branch modifier and
            // style keep the placeholders they were passed.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }

            if ((defaults & 2) != 0) {
                style = DefaultStyle;
            }

            // Re-packs dirty for renderSectionBox, whose slots run style, modifier, content:
            // style's bits (16/32) move down to 2/4, modifier's (2/4) move up to 16/32, and 384
            // fills the content slot so renderSectionBox does not re-check the lambda. Example:
            // modifier changed and style same gives dirty 4|16, so 2|384|32 = 418.
            int boxFlags = dirty >> 3 & 14 | 384;
            // The lambda is keyed and tracked through composableLambda, so the same lambda object
            // is kept across recompositions while its captured style and block are updated.
            renderSectionBox(style, modifier, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(i, -250345048, true, new ComposeContentLambda(29, style, block)), i, boxFlags | dirty << 3 & 112);
        } else {
            i.skipToGroupEnd();
        }

        ScopeUpdateScope scope = i.endRestartGroup();
        if (scope != null) {
            // Passes the original changed and defaults so a restart applies the same default
            // rules.
            scope.updateScope(new MultiRenderInvoker(modifier, style, block, changed, defaults));
        }
    }

    /**
     * Draws one selectable item as a row: clickable across the full width, sized by
     * ContextMenuDefaults, with an optional icon box and a label that takes the remaining width.
     * selected picks between the normal and disabled icon and text colours of style, and the click
     * handler is rebuilt only when selected or onClick changes. iconContent may be null, in which
     * case no icon node is emitted.
     */
    public static final void renderSelectableChip(final String text, final boolean selected, final ManualsState style, final Modifier modifier, final Function3 iconContent, final Function0 onClick, Composer composer, int changed) {
        Composer i = (Composer) composer;
        i.startRestartGroup(-2001167027);
        int dirty = changed;
        // Slot masks are 6 text, 48 selected, 384 style, 3072 modifier, 24576 iconContent and
        // 196608 onClick; the two lambdas are compared by instance, the rest by value.
        if ((changed & 6) == 0) {
            dirty = changed | (i.changed(text) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= i.changed(selected) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= i.changed(style) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= i.changed(modifier) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= i.changedInstance(iconContent) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= i.changedInstance(onClick) ? 131072 : 65536;
        }

        // 74899 is bit 0 plus the low bit of each of the six slots; equality with 74898 means
        // every slot reported unchanged (2, 16, 128, 1024, 8192, 65536) and no forced run, so the
        // body may be skipped.
        if (i.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            AlignmentKey heightAligned = ContextMenuDefaults.itemVerticalAlignment;
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            float cachedValue = ContextMenuDefaults.horizontalPadding;
            Arrangement.HorizontalOrVertical spacing = layout.Arrangement.spacedBy(cachedValue);
            // True when selected's slot reads 32 or onClick's slot reads 131072, the changed
            // values; | evaluates both sides. A slot the caller already set to another value, such
            // as 48 for selected, does not invalidate.
            boolean invalid = (dirty & 112) == 32 | (dirty & 458752) == 131072;
            Object remembered = i.rememberedValue();
            // The ConditionalAction is cached in the composer slot and reused; it is created on
            // the first pass (slot empty) or whenever selected or onClick changed, so it follows
            // their latest values.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConditionalAction(selected, onClick, 0);
                i.updateRememberedValue(remembered);
            }

            // The cached action becomes the click handler, with text and selected also handed to
            // clickable; the row then fills the full available width.
            Modifier cachedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(BorderKt.clickable(modifier, (Function0) remembered, text, selected, 12), 1.0F);
            float width = ContextMenuDefaults.minWidth;
            float height = ContextMenuDefaults.maxWidth;
            float heightAligned1 = ContextMenuDefaults.itemHeight;
            // Size bounds come from ContextMenuDefaults: min width, item height, max width and
            // item height again; symmetric padding then uses horizontalPadding, the same value
            // that spaces the row's children.
            Modifier cachedModifier1 = PaddingKt.paddingSymmetric(
                    SizeKt.sizeIn(cachedModifier, width, heightAligned1, height, heightAligned1),
                    cachedValue,
                    0.0F,
                    2
            );
            // Children are spaced by horizontalPadding and aligned vertically by
            // ContextMenuDefaults.itemVerticalAlignment.
            MeasurePolicy cachedPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, heightAligned, i, 54);
            long compositeKeyHash = i.getCompositeKeyHashCode();
            int compositeHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap compositionLocalMap = i.getCurrentCompositionLocalMap();
            Modifier finalModifier = ErrorHandler.applyModifierOnce(cachedModifier1, i);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applierNode = ComposeUiNode.Companion.getConstructor();
            i.startReusableNode();
            if (i.getInserting()) {
                i.createNode(applierNode);
            } else {
                i.useNode();
            }

            // The setters are kept in locals because the icon box below reuses them for its own
            // node.
            Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(cachedPolicy, setter, i);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(compositionLocalMap, localMapSetter, i);
            Integer hashValue = compositeHash;
            Function2 hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(i, hashValue, hashSetter);
            Function1 nodeInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(nodeInit, i);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(finalModifier, modifierSetter, i);
            // The two branches use different replace-group keys, so adding or removing the icon
            // between compositions swaps a whole group instead of shifting the remembered slots
            // that follow.
            if (iconContent == null) {
                i.startReplaceGroup(-1597947094);
                i.endReplaceGroup();
            } else {
                i.startReplaceGroup(-1597947093);
                float cachedValue1 = ContextMenuDefaults.iconPadding;
                // The icon sits in its own Box, padded by iconPadding and aligned top-start.
                Modifier boxModifier = PaddingKt.padding(Modifier.Companion, cachedValue1, 0.0F, cachedValue1, cachedValue1, 2);
                MeasurePolicy cachedPolicy1 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long iconKeyHash = i.getCompositeKeyHashCode();
                int iconCompositeHash = (int) (iconKeyHash ^ iconKeyHash >>> 32);
                CompositionLocalMap cachedModifier2 = i.getCurrentCompositionLocalMap();
                Modifier cachedCurrentComposer = ErrorHandler.applyModifierOnce(boxModifier, i);
                i.startReusableNode();
                if (i.getInserting()) {
                    // Same ComposeUiNode constructor as the row; the box is created while the row
                    // node is open, so it becomes the row's first child.
                    i.createNode(applierNode);
                } else {
                    i.useNode();
                }

                ComposerUtils.set(cachedPolicy1, setter, i);
                ComposerUtils.set(cachedModifier2, localMapSetter, i);
                ErrorFactory.applyHashAndInit(iconCompositeHash, i, hashSetter, i, nodeInit);
                ComposerUtils.set(cachedCurrentComposer, modifierSetter, i);
                // Example: selected false yields style.disabledIconColor; the colour is boxed by
                // ValueCalls.color and passed as the icon's first argument with flags 0.
                long iconColor = selected ? style.iconColor : style.disabledIconColor;
                iconContent.invoke(ValueCalls.color(iconColor), i, 0);
                i.endNode();
                i.endReplaceGroup();
            }

            // The local named fontWeight holds the text colour: textColor when selected, otherwise
            // disabledTextColor.
            long fontWeight = selected ? style.textColor : style.disabledTextColor;
            int textAlign = ContextMenuDefaults.textAlign;
            long padding = ContextMenuDefaults.fontSize;
            FontWeight proportionScaling = ContextMenuDefaults.fontWeight;
            long shadowSpan = ContextMenuDefaults.lineHeight;
            long color = ContextMenuDefaults.letterSpacing;
            // The label style combines that colour with ContextMenuDefaults' font size, font
            // weight, letter spacing, text alignment and line height.
            TextStyle textStyle = new TextStyle(fontWeight, padding, proportionScaling, null, color, textAlign, shadowSpan, 16613240);
            if (1.0F <= 0.0F) {
                WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // Weight 1 with fill true gives the label all row width left after the icon and
            // spacing.
            LayoutWeightElement cachedModifier3 = new LayoutWeightElement(
                    1.0F,
                    true
            );
            // dirty & 14 forwards text's own change bits to the first slot of the text call.
            ErrorHandlerHolder.text(text, cachedModifier3, textStyle, null, 0, false, 1, 0, null, null, i, dirty & 14 | 1572864, 952);
            // Closes the row node, after the icon box and label have been emitted into it.
            i.endNode();
        } else {
            i.skipToGroupEnd();
        }

        ScopeUpdateScope cachedEarlyReturn = i.endRestartGroup();
        if (cachedEarlyReturn != null) {
            // ComposeScreenLambda captures all six arguments and the original changed for
            // restarting this item.
            cachedEarlyReturn.updateScope(new ComposeScreenLambda(text, selected, style, modifier, iconContent, onClick, changed));
        }
    }
}
