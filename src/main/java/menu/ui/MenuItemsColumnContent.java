/*
 * Item-content lambda for a lazy list. For each row index it looks up the KeyedItem in items,
 * casts its item to MenuItem and draws it with renderMenuItem. All rows share one actions object,
 * one index value and one tint. The two kind branches differ only in the inner replace-group key,
 * which keeps their composition groups apart. Missing change flags are filled in for the scope and
 * index arguments, and the row is skipped when neither changed.
 */
package menu.ui;

import app.cache.KeyedItem;

import cz.pridador.base.android.menu.common.ui.model.Actions;
import cz.pridador.base.api.menu.api.model.data.MenuItem;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class MenuItemsColumnContent implements Function4 {

    public final Actions actions;
    /**
     * Every row receives this same value; the row's own position comes from the invoke argument
     * instead.
     */
    public final int index;

    public final long tint;
    public final List items;
    /**
     * Zero picks the first branch, and any other value picks the second.
     */
    public final int kind;


    public MenuItemsColumnContent(List items, Actions actions, int index, long j, int i) {
        this.kind = i;
        this.items = items;
        this.actions = actions;

        this.index = index;
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope)obj;
                int summaryIndex = ((Number)obj2).intValue();
                Composer composer = (Composer)obj3;
                int i = ((Number)obj4).intValue();
                int changedBits;
                // Bits 1 and 2 describe the scope argument. If the caller left them clear, the
                // composer is asked, and 4 is stored for changed or 2 for unchanged.
                if ((i & 6) == 0) {
                    changedBits = (((Composer) composer).changed(lazyItemScope)
                            ? 4 : 2) | i;
                } else {
                    changedBits = i;
                }

                // Bits 4 and 5 do the same for the row index: 32 when changed, 16 when not.
                if ((i & 0x30) == 0) {
                    changedBits |= (((Composer) composer).changed(summaryIndex)
                            ? 32 : 16);
                }

                Composer composerImpl = (Composer) composer;
                // The row is skipped only when the masked flags equal 146: force bit clear, both
                // arguments unchanged and bit 7 set. For example, 2 | 16 | 128 = 146 skips, while
                // a changed scope gives 4 | 16 | 128 = 148 and renders.
                if (composerImpl.shouldExecute((changedBits & 0x93) != 146, changedBits & 1)) {

                    // The index must lie within items or List.get throws. Each entry's item must
                    // also be a MenuItem for the cast to succeed.
                    KeyedItem summary = (KeyedItem)items.get(summaryIndex);
                    composerImpl.startReplaceGroup(-1040099680);
                    MenuItem menuItem = (MenuItem)summary.item;
                    Actions actions2 = actions;
                    int i5 = index;
                    long sectionLabelColor = tint;
                    composerImpl.startReplaceGroup(-854662589);
                    // Zero flags pass no change information from this row to renderMenuItem.
                    MenuRenderer.renderMenuItem(menuItem, actions2, i5, sectionLabelColor, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();

                } else {
                    // Keeps the row's previous output when nothing changed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope)obj;
                int summaryIndex2 = ((Number)obj2).intValue();
                Composer composer2 = (Composer)obj3;
                int i = ((Number)obj4).intValue();
                int changedBits;
                if ((i & 6) == 0) {
                    changedBits = (((Composer) composer2).changed(lazyItemScope2)
                            ? 4 : 2) | i;
                } else {
                    changedBits = i;
                }

                if ((i & 0x30) == 0) {
                    changedBits |= (((Composer) composer2).changed(summaryIndex2)
                            ? 32 : 16);
                }

                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((changedBits & 0x93) != 146, changedBits & 1)) {

                    KeyedItem sum = (KeyedItem)items.get(summaryIndex2);
                    composerImpl2.startReplaceGroup(-1040099680);
                    MenuItem menuItem = (MenuItem)sum.item;
                    Actions actions2 = actions;
                    int i5 = index;
                    long sectionLabelColor = tint;
                    composerImpl2.startReplaceGroup(614040524);
                    MenuRenderer.renderMenuItem(menuItem, actions2, i5, sectionLabelColor, composerImpl2, 0, 0);
                    composerImpl2.endReplaceGroup();
                    composerImpl2.endReplaceGroup();

                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
