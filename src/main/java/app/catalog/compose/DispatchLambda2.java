/*
 * Composable entry point that takes a Composer and flags and draws one of two screens from the
 * same stored flow and action. classId 0 picks the last-visited section, and every other value
 * picks the product list screen. Both branches pass updateChangedFlags(1) as their flags, and the
 * call returns Unit.
 */
package app.catalog.compose;

import app.cache.MappedFlow;
import app.catalog.ui.CategoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DispatchLambda2 implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final kotlin.jvm.functions.Function1 action;
    public final MappedFlow owner;

    public DispatchLambda2(MappedFlow mappedFlow, kotlin.jvm.functions.Function1 action, int i, int i2) {
        this.classId = i2;
        this.owner = mappedFlow;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 is matched explicitly, so an unexpected classId still lands on the product list.
        switch (this.classId) {
            case 0:
                CatalogHomeSectionsKt.LastVisitedSection(this.owner, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreenKt.productListScreen(this.owner, this.action, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
