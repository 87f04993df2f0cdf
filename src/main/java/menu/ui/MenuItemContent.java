/*
 * Recomposition entry that re-runs MenuRenderer.renderMenuItem on the composer it is given. It
 * passes the menu item, actions, index, tint and change flags captured when the lambda was made.
 */
package menu.ui;

import cz.pridador.base.android.menu.common.ui.model.Actions;
import cz.pridador.base.api.menu.api.model.data.MenuItem;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MenuItemContent implements Function2 {

    public final MenuItem $menuItem;
    public final int index;
    public final Actions $actions;
    public final int $$changed;
    public final int $$changed1;
    public final long tint;

    public MenuItemContent(MenuItem menuItem, Actions actions, int i, long j, int i2, int i3) {
        this.$menuItem = menuItem;
        this.$actions = actions;
        this.index = i;
        this.tint = j;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MenuItem menuItem = this.$menuItem;
        Actions actions = this.$actions;
        int i = this.index;
        long j = this.tint;
        Composer composer = (Composer) obj;
        // Setting the lowest bit before updateChangedFlags marks the replayed call as forced, so
        // renderMenuItem does not skip it. The second flag word is passed as is.
        int $$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int lastChanged = this.$$changed1;
        MenuRenderer.renderMenuItem(menuItem, actions, i, j, composer, $$default, lastChanged);
        return Unit.INSTANCE;
    }

}
