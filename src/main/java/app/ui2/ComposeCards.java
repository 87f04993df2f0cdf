/*
 * Draws a status label card as a Compose function and computes centring offsets for carousel
 * items. ShowStatusCard derives change flags, fills parameter defaults when they are recomputed,
 * and remembers a nullable state, a draw block and an update callback. It then decorates the
 * modifier with the draw block and passes everything to TextCalls.render, and afterwards hands the
 * restart scope a lambda holding its arguments. getItemOffset only reads ScrollMetrics and shares
 * no state with the card.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.navigation.compose.StatusDrawLambda;
import app.navigation.compose.StyledLabelLambda;
import app.ui.content.StateUpdateCallback;
import app.cart.collect.TextCalls;
import app.carousel.PageLine;
import app.carousel.ScrollMetrics;
import density.ColorConstants;
import app.messaging.internal.CoroutineHelpers;

public abstract class ComposeCards {
    /**
     * Only label, modifier, color and textStyle are compared for changes. Every other parameter is
     * overwritten whenever defaults are recomputed, so values passed for them are lost on that
     * path.
     */
    public static final void ShowStatusCard(final String label, final androidx.compose.ui.Modifier modifier, final long color, long textColor, float scale, float contentScale, float elevation, long shadowColor, long corners, long stroke, int padding, boolean isExpanded, int style, int flags, final androidx.compose.ui.text.TextStyle textStyle, final androidx.compose.runtime.Composer composer, final int changed) {
        final androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
        impl.startRestartGroup(-97083286);
        // change flags used by the composer to decide whether the body can be skipped
        final int dirty = changed | (impl.changed(label) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changed(color) ? 256 : 128) | 0x36cb6400;
        // textStyle gets its own flag word, 4 if changed and 2 if not. So (dirtyStyle & 3) != 2 is
        // true only on a change, because 4 & 3 is 0 and 2 & 3 is 2.
        final int dirtyStyle;
        if (impl.changed(textStyle)) {
            dirtyStyle = 4;
        } else {
            dirtyStyle = 2;
        }
        // The body runs when the masked dirty bits differ from the unchanged pattern or textStyle
        // changed. shouldExecute makes the final decision using bit 0 of dirty.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyStyle & 3) != 2, dirty & 1)) {
            impl.startDefaults();
            final int textFlags;
            // When bit 0 of changed is set and the composer says defaults are still valid, the
            // defaults group is skipped and the passed values stand.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                textFlags = dirty & ~0x381c00;
            } else {
                // The defaults chain off each other. Scale becomes 1, so elevation is 4 * 1 = 4.
                // Stroke and corners both take shadowColor's default, and textColor copies color.
                scale = 1;
                contentScale = 1;
                elevation = 4 * scale;
                textFlags = dirty & ~0x381c00;
                shadowColor = ColorConstants.DEFAULT;
                style = Integer.MAX_VALUE;
                padding = 1;
                isExpanded = true;
                flags = 1;
                stroke = shadowColor;
                textColor = color;
                corners = stroke;
            }
            impl.endDefaults();
            // On first composition rememberedValue returns the empty sentinel, so the state is
            // created once and reused on later passes.
            Object state = impl.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (state == empty) {
                state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(state);
            }
            final State composeState = (State) state;
            // Using | instead of || makes both changed() calls run on every pass. The draw block
            // is rebuilt only when elevation or textColor changes, or when it has not been created
            // yet.
            final boolean inputsChanged = impl.changed(elevation) | impl.changed(textColor);
            Object drawBlock = impl.rememberedValue();
            if (inputsChanged || drawBlock == empty) {
                drawBlock = new StatusDrawLambda(scale, contentScale, elevation, composeState, textColor);
                impl.updateRememberedValue(drawBlock);
            }
            final androidx.compose.ui.Modifier decorated = shapes.ShapeSpec.decorate(modifier, (kotlin.jvm.functions.Function1) drawBlock);
            Object onUpdate = impl.rememberedValue();
            // The callback is built once with the shared state and 10, and it is never rebuilt
            // when other inputs change.
            if (onUpdate == empty) {
                onUpdate = new StateUpdateCallback(composeState, 10);
                impl.updateRememberedValue(onUpdate);
            }
            // render receives color, shadowColor, corners and stroke directly. textColor, scale,
            // contentScale and elevation reach the output only through the draw block inside the
            // decorated modifier.
            TextCalls.render(label, decorated, color, null, shadowColor, null, null, corners, null, null, stroke, padding, isExpanded, style, flags, (kotlin.jvm.functions.Function1) onUpdate, textStyle, impl,
                    textFlags & 0x38e | 0x36db6000, 0x36db6 | dirtyStyle << 21 & 0x1c00000, 8);
        } else {
            impl.skipToGroupEnd();
        }
        // When a scope is returned, it is given a lambda built from every argument, including any
        // defaulted values, and the caller's original changed bits.
        final androidx.compose.runtime.ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledLabelLambda(label, modifier, color, textColor, scale, contentScale, elevation, shadowColor, corners, stroke, padding, isExpanded, style, flags, textStyle, changed));
        }
    }

    /**
     * Returns a rounded offset that centres an item: 0 when metrics are not visible, otherwise the
     * anchor's centre minus half the size. The before or after lines replace this when index falls
     * in their ranges.
     */
    public static final int getItemOffset(final ScrollMetrics scrollMetrics, final int index, final int count) {
        if (!scrollMetrics.visible) {
            return 0;
        }
        final List before = (List) scrollMetrics.before;
        final List after = (List) scrollMetrics.after;
        int offset = mathutil.BundleDecoder.round(scrollMetrics.anchor.bounds().center - scrollMetrics.size() / 2.0f);
        // The before list is read in reverse. With three lines (last index 2), index 0 reads
        // before.get(2) and index 2 reads before.get(0). The clamp keeps a negative index on the
        // last entry.
        if (index <= kotlin.collections.CollectionsKt.getLastIndex(before)) {
            final PageLine pageLine = (PageLine) before.get(CoroutineHelpers.clamp(kotlin.collections.CollectionsKt.getLastIndex(before) - index, 0, kotlin.collections.CollectionsKt.getLastIndex(before)));
            offset = mathutil.BundleDecoder.round(pageLine.bounds().center - scrollMetrics.size() / 2.0f);
        }
        // The after list covers the last items. With two lines and count 10, indexes 8 and 9
        // qualify and read after.get(0) and after.get(1). The check runs second, so an item in
        // both ranges takes its offset from after.
        if (index >= count - 1 - kotlin.collections.CollectionsKt.getLastIndex(after)) {
            if (count > scrollMetrics.anchor.index) {
                final PageLine pageLine2 = (PageLine) after.get(CoroutineHelpers.clamp(kotlin.collections.CollectionsKt.getLastIndex(after) - (count - 1 - index), 0, kotlin.collections.CollectionsKt.getLastIndex(after)));
                offset = mathutil.BundleDecoder.round(pageLine2.bounds().center - scrollMetrics.size() / 2.0f);
            }
        }
        return offset;
    }
}
