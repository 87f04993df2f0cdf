/*
 * Composable body object invoked with (composer, changed); kind selects one of six bodies, several
 * of which wrap another ComposableSlot with a lower kind and the same content and inner. Kind 2
 * sets the content alpha, then kind 1 provides the typography's body text style, then kind 0
 * renders inner alone or with content. Kind 4 and the default branch each enforce a minimum size
 * and then use kinds 3 and 5, which draw the optional content followed by inner. Every body skips
 * to its group end when the composer allows skipping.
 */
package app.theme6;

import app.cart.collect.ConstantEmitContinuation;
import app.cart.collect.ScrollOffsetState;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

import app.cart.collect.ValueCalls;
import app.graphics.ColorFactory;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSlot implements Function2 {
    /**
     * Values 0 to 5 select a case; any other value takes the default branch, which itself builds a
     * kind-5 slot.
     */
    public final int kind;
    /**
     * Optional: bodies that use it directly check for null, the others pass it on.
     */
    public final Function2 content;
    /**
     * The main content; kinds 3 and 5 invoke it after content, and kind 0 hands it to
     * OnFinishCancelledContinuation.
     */
    public final ComposableLambda inner;

    public ComposableSlot(Function2 content, ComposableLambda inner, int kind) {
        this.kind = kind;
        this.content = content;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                // The low two bits equal 2 only when the caller reports no change; then
                // shouldExecute may let the body be skipped. Bit 0 is passed as the force flag.
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer restartableComposer = (Composer) composer1;
                if (restartableComposer.shouldExecute(skipping, flags)) {
                    ComposableLambda inner = this.inner;
                    Function2 content = this.content;
                    // A null content takes a different replace group and renderer than a present
                    // one, keeping the two layouts' slots apart when content toggles.
                    if (content == null) {
                        restartableComposer.startReplaceGroup(1845819398);
                        OnFinishCancelledContinuation.renderContent(inner, restartableComposer, 0);
                        restartableComposer.endReplaceGroup();
                    } else {
                        restartableComposer.startReplaceGroup(1845823628);
                        OnFinishCancelledContinuation.renderContentWith(inner, content, restartableComposer, 0);
                        restartableComposer.endReplaceGroup();
                    }
                } else {
                    restartableComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer restartableComposer = (Composer) composer1;
                if (restartableComposer.shouldExecute(skipping, flags)) {
                    // Consumes the typography local and provides its body style as the text style
                    // for a nested kind-0 slot.
                    TextStyle sliderStyle = ((BackPressedEffect) restartableComposer.consume(ConfirmZipState.localTypography)).bodyStyle;
                    ComposableLambda inner = this.inner;
                    AuthorizationStateHolder.provideTextStyle(sliderStyle, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartableComposer, 1789628237, true, new ComposableSlot(this.content, inner, 0)), restartableComposer, 48);
                } else {
                    restartableComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer restartableComposer = (Composer) composer1;
                if (restartableComposer.shouldExecute(skipping, flags)) {
                    StaticProvidableCompositionLocal alphaProvider = LocalContentAlpha.alphaProvider;
                    // Reads the current content colour and the scheme's light flag. Worked
                    // example: in a light scheme, black content has luminance 0, fails the > 0.5
                    // test and gets alpha 0.87; white content (luminance 1) gets 1.0. In a dark
                    // scheme the test flips to < 0.5.
                    long contentColor = ValueCalls.colorValue(restartableComposer.consume(ContentColorDefaults.contentColor));
                    // full alpha when the content color has enough contrast for the theme's lightness
                    ProvidedValue textProvider = alphaProvider.provides((((ColorScheme) restartableComposer.consume(LocalContentStyle.localStyle)).isLight()
                            ? ColorFactory.luminance(contentColor) > 0.5
                            : ColorFactory.luminance(contentColor) < 0.5) ? 1.0F : 0.87F);
                    ComposableLambda inner = this.inner;
                    // The chosen alpha is provided to a nested kind-1 slot, so the text style and
                    // content below see it.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(textProvider, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartableComposer, 1236486620, true, new ComposableSlot(this.content, inner, 1)), restartableComposer, 56);
                } else {
                    restartableComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Integer noFlags = 0;
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer customContent = (Composer) composer1;
                if (customContent.shouldExecute(skipping, flags)) {
                    // Both branches open a replace group with their own key, so the single
                    // endReplaceGroup after them balances either way; when content is null the
                    // group stays empty.
                    Function2 customContent1 = this.content;
                    if (customContent1 == null) {
                        customContent.startReplaceGroup(-1102039173);
                    } else {
                        customContent.startReplaceGroup(795734342);
                        customContent1.invoke(customContent, noFlags);
                    }
                    customContent.endReplaceGroup();

                    // inner is drawn after the optional content and outside its group, with the
                    // same zero flags.
                    this.inner.invoke(customContent, noFlags);
                } else {
                    customContent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer restartableComposer = (Composer) composer1;
                if (restartableComposer.shouldExecute(skipping, flags)) {
                    // Minimum size comes from ConstantEmitContinuation.minWidth and minHeight,
                    // wrapping a nested kind-3 slot.
                    float textSize = ConstantEmitContinuation.minWidth;
                    float textSize2 = ConstantEmitContinuation.minHeight;
                    ComposableLambda inner = this.inner;
                    ConstantEmitContinuation.withMinimumSize(textSize, textSize2, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartableComposer, -459506658, true, new ComposableSlot(this.content, inner, 3)), restartableComposer, 438);
                } else {
                    restartableComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Integer noFlags = 0;
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer customContent = (Composer) composer1;
                if (customContent.shouldExecute(skipping, flags)) {
                    // Same body as kind 3 under different group keys, so the two bodies' groups
                    // stay distinct in the slot table.
                    Function2 customContent1 = this.content;
                    if (customContent1 == null) {
                        customContent.startReplaceGroup(322524505);
                    } else {
                        customContent.startReplaceGroup(-266690648);
                        customContent1.invoke(customContent, noFlags);
                    }
                    customContent.endReplaceGroup();

                    this.inner.invoke(customContent, noFlags);
                } else {
                    customContent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                boolean skipping = (changedInt & 3) != 2;
                int flags = changedInt & 1;
                Composer restartableComposer = (Composer) composer1;
                if (restartableComposer.shouldExecute(skipping, flags)) {
                    // Uses ScrollOffsetState's minimum width and height instead of
                    // ConstantEmitContinuation's, with the same withMinimumSize call, wrapping a
                    // nested kind-5 slot.
                    float minWidth = ScrollOffsetState.minWidth;
                    float minHeight = ScrollOffsetState.minHeight;
                    ComposableLambda inner = this.inner;
                    ConstantEmitContinuation.withMinimumSize(minWidth, minHeight, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartableComposer, -1980163584, true, new ComposableSlot(this.content, inner, 5)), restartableComposer, 438);
                } else {
                    restartableComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
