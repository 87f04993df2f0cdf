/*
 * Composable that draws a padded, clickable surface with DrawableComposable as its content, plus a
 * helper that picks a pager size by orientation. drawableContent follows the Compose restart-group
 * protocol. It builds change bits from changedFlags and defaultFlags, fills defaulted parameters
 * from the current AccountTheme, and skips its body when nothing changed. A boolean state
 * remembered across recompositions drives both the click action and the surface color. The restart
 * scope registers a ContentLambda3 that holds the resolved arguments and the original flags.
 */
package app.ui2;

import app.cart.collect.SurfaceCalls;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import androidx.compose.ui.Modifier;
import app.palette.ColorPalette;
import app.productdetail.ui.DrawableComposable;
import app.theme.color.ColorTheme;
import app.theme.color.ThemeColors;
import app.theme.style.AccountTheme;
import app.ui.compose2.ContentLambda3;
import app.ui.compose2.WebViewStateAction;
import app.ui.pager.PagerState;
import layout.PaddingKt;
import cz.pridador.base.utils.resource.model.data.Drawable;
import foundation.BorderKt;
import ui.indication.BorderStroke;

public abstract class DrawableContent2 {
    public static final void drawableContent(Drawable drawable, long color, ColorValue colorValue, Function2 content, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(74221866);
        // Change bits per parameter; bits of defaultFlags mark parameters that take their default value.
        int dirtyBase = changedFlags | 6;
        // Bit 2 of defaultFlags marks the drawable as defaulted. In that case both 16 and 32 are
        // set at once (54 is 6 | 48), and the composer is not asked whether the drawable changed.
        int drawableDefault = defaultFlags & 2;
        int dirty;
        Drawable currentDrawable;
        if (drawableDefault != 0) {
            dirty = changedFlags | 54;
            currentDrawable = drawable;
        } else {
            currentDrawable = drawable;
            dirty = dirtyBase | (composerImpl.changed(drawable) ? 32 : 16);
        }
        // Color gets 256 only when it is not defaulted and has changed. For example, defaultFlags
        // 4 yields 128 without calling changed(color).
        int dirtyWithColor = dirty | ((defaultFlags & 4) == 0 && composerImpl.changed(color) ? 256 : 128);
        ColorValue currentColorValue;
        // When changedFlags already carries colorValue bits in 3072, the caller's answer is kept
        // and no comparison is made. Otherwise 2048 means changed, and 1024 means unchanged or
        // defaulted.
        if ((changedFlags & 3072) == 0) {
            int colorValueFlag;
            if ((defaultFlags & 8) == 0) {
                currentColorValue = colorValue;
                if (composerImpl.changed(colorValue)) {
                    colorValueFlag = 2048;
                } else {
                    colorValueFlag = 1024;
                }
            } else {
                currentColorValue = colorValue;
                colorValueFlag = 1024;
            }
            dirtyWithColor |= colorValueFlag;
        } else {
            currentColorValue = colorValue;
        }
        // The body runs unless dirtyWithColor & 9363 equals 9362, that is, unless bits 2, 16, 128,
        // 1024 and 8192 are all set and bit 1 is clear.
        if (composerImpl.shouldExecute((dirtyWithColor & 9363) != 9362, dirtyWithColor & 1)) {
            composerImpl.startDefaults();
            BorderStroke noBorder = null;
            // With bit 1 of changedFlags set and defaults still valid, the default expressions are
            // skipped and the earlier values stand.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (drawableDefault != 0) {
                    // A defaulted drawable is null, which below switches the surface to the
                    // outlined style.
                    currentDrawable = null;
                }
                if ((defaultFlags & 4) != 0) {
                    // Defaulted colors are read from the theme at composition time, so they follow
                    // changes to AccountTheme.
                    color = ((ColorTheme) composerImpl.consume(AccountTheme.current)).getBlue500_0d7_KjU();
                }
                if ((defaultFlags & 8) != 0) {
                    long gray0_0d7_KjU = ((ColorTheme) composerImpl.consume(AccountTheme.current)).getGray0_0d7_KjU();
                    currentColorValue = new ColorValue(gray0_0d7_KjU);
                }
            }
            composerImpl.endDefaults();
            Object rememberedState = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedState == emptySlot) {
                // Created once with false; later recompositions get the same state object back
                // from the slot.
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            State composeState = (State) rememberedState;
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 16);
            Object onClick = composerImpl.rememberedValue();
            if (onClick == emptySlot) {
                // Cached like the state, so clickable receives the same action instance on every
                // recomposition.
                onClick = new WebViewStateAction(composeState, 4);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = BorderKt.clickable(paddedModifier, (Function0) onClick, null, false, 15);
            // Without a drawable the surface gets an outline, and is filled with the color while the state is set.
            BorderStroke border = currentDrawable == null ? BorderKt.stroke(1, color) : noBorder;
            // Example: with the state true and no drawable, the surface takes color; with a
            // drawable it stays ThemeColors.defaultSurface whatever the state.
            long surfaceColor = ((Boolean) composeState.getValue()).booleanValue() && currentDrawable == null ? color : ThemeColors.defaultSurface;
            SurfaceCalls.Surface(clickableModifier, ColorPalette.standard, surfaceColor, 0L, 0.0f, 0.0f, border,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1183343983, true, new DrawableComposable(currentDrawable, currentColorValue, color, content, composeState)), composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures currentDrawable and currentColorValue after defaults were
            // applied, together with the unchanged flags.
            recomposeScope.updateScope(new ContentLambda3(currentDrawable, color, currentColorValue, content, changedFlags, defaultFlags, 1));
        }
    }

    public static final int pagerSize(PagerState pagerState, Orientation renderScope) {
        // Any orientation other than Vertical, null included, takes horizontalSize.
        if (renderScope == Orientation.Vertical) {
            return pagerState.verticalSize;
        }
        return pagerState.horizontalSize;
    }
}
