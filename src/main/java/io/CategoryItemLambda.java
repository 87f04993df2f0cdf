/*
 * Calls CategoryTileUi.CategoryTile again with the stored modifier, category item, minimum height,
 * line limit and click callback. It uses the composer passed to invoke and ignores the second
 * argument.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.CategoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CategoryItemLambda implements Function2 {
    public final Modifier modifier;
    public final CategoryItem categoryItem;
    public final float minHeight;
    public final int maxLines;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public CategoryItemLambda(Modifier modifier, CategoryItem categoryItem, float f, int i, Function1 function1, int i2, int i3) {
        this.modifier = modifier;
        this.categoryItem = categoryItem;
        this.minHeight = f;
        this.maxLines = i;
        this.onClick = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The | 1 sets the force bit, so the tile is recomposed rather than skipped. defaults is
        // passed as it is.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        CategoryTileUi.CategoryTile(this.modifier, this.categoryItem, this.minHeight, this.maxLines, this.onClick, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
