/*
 * Captures every argument of a filter panel call so the panel can be rendered later as a
 * two-argument composable function. The arguments run from toolbar data and filter parameters
 * through sort state, spacing and callbacks to a content slot. invoke passes the thirteen stored
 * values to filterPanel in constructor order, followed by the composer and a mask derived from the
 * stored flags.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.api.model.data.CategorySort;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.lib.catalog.model.param.data.ParamList;
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar;
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class FilterToolbarContent implements Function2 {
    public final FilterToolbar filterToolbar;
    public final ParamList paramList;
    public final ProductFilterParams filterParams;
    public final ProductListParams listParams;
    /**
     * Kept by reference, since the constructor does not copy it. Later changes the caller makes
     * through the same list are therefore seen when the panel is rendered.
     */
    public final List items;
    public final boolean showSort;
    public final String title;
    public final CategorySort sort;
    public final float spacing;
    public final Function1 onSortChange;
    public final Function0 onLeading;
    public final Function0 onTrailing;
    public final Function2 content;
    /**
     * Changed flags from the captured call; the only input to the mask built in invoke.
     */
    public final int flags;

    public FilterToolbarContent(
            FilterToolbar filterToolbar,
            ParamList paramList,
            ProductFilterParams filterParams,
            ProductListParams listParams,
            List items,
            boolean showSort,
            String title,
            CategorySort sort,
            float spacing,
            Function1 onSortChange,
            Function0 onLeading,
            Function0 onTrailing,
            Function2 content,
            int flags
    ) {
        this.filterToolbar = filterToolbar;
        this.paramList = paramList;
        this.filterParams = filterParams;
        this.listParams = listParams;
        this.items = items;
        this.showSort = showSort;
        this.title = title;
        this.sort = sort;
        this.spacing = spacing;
        this.onSortChange = onSortChange;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        int next = flags;
        // Setting bit 0 before updateChangedFlags means stored flags of 0 still yield
        // updateChangedFlags(1). The changed argument passed to invoke is not used for the mask.
        int stable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(next | 1);

        // Argument order must stay aligned with filterPanel's parameter list. Sort, the callbacks
        // and content are forwarded exactly as stored, null included.
        CategoryScreenKt.filterPanel(
                filterToolbar,
                paramList,
                filterParams,
                listParams,
                items,
                showSort,
                title,
                sort,
                spacing,
                onSortChange,
                onLeading,
                onTrailing,
                content,
                composer,
                stable
        );

        return Unit.INSTANCE;
    }
}
