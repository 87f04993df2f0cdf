/*
 * Composable lambda that replays a drawImageViewer call with the arguments it captured at
 * construction. The Compose runtime supplies the Composer and a changed value on each invocation.
 * The changed value is unboxed but not used, so a non-Number still throws; the stored flags go
 * through updateChangedFlags, and changedFlags passes through unchanged.
 */
package app.gallery;

import cz.pridador.base.utils.resource.model.data.Drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsContentLambda implements Function2 {

    public ItemsContentLambda(int actionBarStyle, List list, Drawable selectedArr, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function2 function2, int i, int i2) {
        this.mode = actionBarStyle;
        this.items = list;
        this.drawable = selectedArr;
        this.onItemSelected = function1;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onRefresh = function03;
        this.onRetry = function04;
        this.onDismiss = function05;
        this.footer = function2;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object pA1, Object pA2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
        ((Number) pA2).intValue();
        // flags | 1 forces the lowest bit on before updateChangedFlags; e.g. flags 4 becomes 5 and
        // flags 5 stays 5. changedFlags is passed through as stored.
        GalleryComposables.drawImageViewer(
            this.mode, this.items, this.drawable, this.onItemSelected, this.onPrimaryClick, this.onSecondaryClick, this.onRefresh,
            this.onRetry, this.onDismiss, this.footer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }

    // Arguments
    public final int mode;
    public final List items;
    public final Drawable drawable;
    public final Function1 onItemSelected;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function2 footer;
    public final int flags;
    public final int changedFlags;
}
