/*
 * Replays one of two stored composable calls: variant 0 calls ConfirmationScreens.OptionalMenu and
 * variant 1 calls ComposeWidgets.ScopedBox. Each constructor fixes its variant and fills the
 * shared fields with different meanings, so the casts in invoke depend on which constructor was
 * used. The flags argument passed to invoke is ignored.
 */
package app.ui.compose2;

import app.ui.components.ComposeWidgets;

public final class ImageComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds PaddingValues in variant 1 and a Function2 in variant 0.
     */
    public final Object content;
    public final kotlin.Function slot;
    /**
     * The two flag fields swap roles by variant. In variant 1, primaryFlags is the changed word
     * and secondaryFlags is passed through unchanged. In variant 0, primaryFlags is OptionalMenu's
     * first argument and secondaryFlags is the changed word.
     */
    public final int primaryFlags;
    public final int secondaryFlags;

    public ImageComposable(float width, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues scope, kotlin.jvm.functions.Function1 contentScale, int alpha, int flags) {
        this.variant = 1;
        this.size = width;
        this.modifier = modifier;
        this.content = scope;
        this.slot = contentScale;
        this.primaryFlags = alpha;
        this.secondaryFlags = flags;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                androidx.compose.runtime.internal.ComposableLambda lambda5 = (androidx.compose.runtime.internal.ComposableLambda) this.slot;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerRaw;
                // secondaryFlags gets bit 0 here because, in this variant, it holds the
                // constructor's changed2 argument.
                int thirdParam = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondaryFlags | 1);
                ConfirmationScreens.OptionalMenu(this.primaryFlags, this.modifier, content, this.size, lambda5, composer3, thirdParam);
                break;
            }
            default: {
                androidx.compose.foundation.layout.PaddingValues scopeBox = (androidx.compose.foundation.layout.PaddingValues) this.content;
                kotlin.jvm.functions.Function1 alignment = (kotlin.jvm.functions.Function1) this.slot;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerRaw;
                // primaryFlags is the changed word in this variant. secondaryFlags goes through as
                // the last argument without updateChangedFlags.
                int thirdParam2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryFlags | 1);
                ComposeWidgets.ScopedBox(this.size, this.modifier, scopeBox, alignment, composer2, thirdParam2, this.secondaryFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant 0 forwards to OptionalMenu; here size is item spacing and slot the androidx.compose.runtime.internal.ComposableLambda lambda.
     */
    public ImageComposable(int slotCount, androidx.compose.ui.Modifier composable, kotlin.jvm.functions.Function2 composable2, float itemSpacingPx, androidx.compose.runtime.internal.ComposableLambda mimeTypePath, int changed2) {
        this.variant = 0;
        this.primaryFlags = slotCount;
        this.modifier = composable;
        this.content = composable2;
        this.size = itemSpacingPx;
        this.slot = mimeTypePath;
        this.secondaryFlags = changed2;
    }
}
