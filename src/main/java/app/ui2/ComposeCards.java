package app.ui2;

import java.util.List;

import app.common4.ComposeState;
import app.common4.ComposerEmpty;
import app.common4.ComposerUtils;
import app.common4.EmptyComposerSlot;
import app.navigation.compose.StatusDrawLambda;
import app.navigation.compose.StyledLabelLambda;
import app.ui.content.StateUpdateCallback;
import app.cart.collect.TextComposable;
import app.carousel.PageLine;
import app.carousel.ScrollMetrics;
import density.ColorConstants;
import app.messaging.internal.CoroutineHelpers;

public abstract class ComposeCards {
    /**
     * Skippable composable. When the body can be skipped it only ends the group. Otherwise the
     * optional parameters get their defaults, and the body remembers state, a draw block and an
     * update callback before rendering the text.
     */
    public static final void ShowStatusCard(final String label, final n3.r_2 modifier, final long color, long textColor, float scale, float contentScale, float elevation, long shadowColor, long corners, long stroke, int padding, boolean isExpanded, int style, int flags, final x4.o0_2 textStyle, final z2.l composer, final int changed) {
        final z2.p_2 impl = (z2.p_2) composer;
        impl.e0(-97083286);
        // change flags used by the composer to decide whether the body can be skipped
        final int dirty = changed | (impl.f(label) ? 4 : 2) | (impl.f(modifier) ? 32 : 16) | (impl.e(color) ? 256 : 128) | 0x36cb6400;
        final int dirtyStyle;
        if (impl.f(textStyle)) {
            dirtyStyle = 4;
        } else {
            dirtyStyle = 2;
        }
        if (impl.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyStyle & 3) != 2)) {
            impl.X();
            final int textFlags;
            // On recomposition with defaults already applied, the caller's values are kept. The
            // else branch fills in the defaults, for example elevation = 4 * 1 = 4.
            if ((changed & 1) != 0 && !impl.A()) {
                impl.V();
                textFlags = dirty & ~0x381c00;
            } else {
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
            impl.r();
            Object state = impl.N();
            final EmptyComposerSlot empty = ComposerEmpty.EMPTY;
            // The state is created once per composition slot and then reused.
            if (state == empty) {
                state = ComposerUtils.createState(null);
                impl.n0(state);
            }
            final ComposeState composeState = (ComposeState) state;
            final boolean inputsChanged = impl.c(elevation) | impl.e(textColor);
            Object drawBlock = impl.N();
            // The draw block is rebuilt only when elevation or textColor changed, or when nothing
            // is stored yet.
            if (inputsChanged || drawBlock == empty) {
                drawBlock = new StatusDrawLambda(scale, contentScale, elevation, composeState, textColor);
                impl.n0(drawBlock);
            }
            final n3.r_2 decorated = shapes.ShapeSpec.decorate(modifier, (ke1.d_2) drawBlock);
            Object onUpdate = impl.N();
            if (onUpdate == empty) {
                onUpdate = new StateUpdateCallback(composeState, 10);
                impl.n0(onUpdate);
            }
            TextComposable.render(label, decorated, color, null, shadowColor, null, null, corners, null, null, stroke, padding, isExpanded, style, flags, (ke1.d_2) onUpdate, textStyle, impl,
                    textFlags & 0x38e | 0x36db6000, 0x36db6 | dirtyStyle << 21 & 0x1c00000, 8);
        } else {
            impl.V();
        }
        // Registers a restart lambda with the original arguments and flags, so the composer can
        // recompose this call on its own.
        final z2.r1_2 scope = impl.s();
        if (scope != null) {
            scope.d = new StyledLabelLambda(label, modifier, color, textColor, scale, contentScale, elevation, shadowColor, corners, stroke, padding, isExpanded, style, flags, textStyle, changed);
        }
    }

    /**
     * Returns the pixel offset that centers the item at index. The anchor's center minus half the
     * size is the default. Visible lines before or after the anchor override it. If not visible,
     * it returns 0.
     */
    public static final int getItemOffset(final ScrollMetrics scrollMetrics, final int index, final int count) {
        if (!scrollMetrics.visible) {
            return 0;
        }
        final List before = (List) scrollMetrics.before;
        final List after = (List) scrollMetrics.after;
        int offset = mathutil.BundleDecoder.round(scrollMetrics.anchor.bounds().center - scrollMetrics.size() / 2.0f);
        if (index <= rg.b_2.A(before)) {
            // The clamp keeps the lookup inside the list. For 3 lines before the anchor and index
            // 0, the position is 2 - 0 = 2.
            final PageLine pageLine = (PageLine) before.get(CoroutineHelpers.clamp(rg.b_2.A(before) - index, 0, rg.b_2.A(before)));
            offset = mathutil.BundleDecoder.round(pageLine.bounds().center - scrollMetrics.size() / 2.0f);
        }
        if (index >= count - 1 - rg.b_2.A(after)) {
            if (count > scrollMetrics.anchor.index) {
                // Counts back from the end. With count 10 and index 9, the position is A(after) -
                // 0.
                final PageLine pageLine2 = (PageLine) after.get(CoroutineHelpers.clamp(rg.b_2.A(after) - (count - 1 - index), 0, rg.b_2.A(after)));
                offset = mathutil.BundleDecoder.round(pageLine2.bounds().center - scrollMetrics.size() / 2.0f);
            }
        }
        return offset;
    }
}
