package app.catalog.compose;

import app.cache.MappedFlow;
import app.catalog.ui.CategoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common4.l;
import app.common4.q_2;

/**
 * Compose content lambda shared by two screens; classId picks the composable, any value other than
 * 0 renders the product list screen.
 */
public final class DispatchLambda2 implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final ke1.d_2 action;
    public final MappedFlow owner;

    /**
     * The third int argument is accepted but never stored.
     */
    public DispatchLambda2(MappedFlow mappedFlow, ke1.d_2 action, int i, int i2) {
        this.classId = i2;
        this.owner = mappedFlow;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Number) obj2).intValue();
        // The incoming changed-flags int is read only for its cast; each branch passes its own
        // updated flags instead.
        switch (this.classId) {
            case 0:
                CatalogHomeSectionsKt.LastVisitedSection(this.owner, this.action, composer, q_2.N(1));
                break;
            default:
                int updateChangedFlags = q_2.N(1);
                CategoryScreenKt.productListScreen(this.owner, this.action, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
