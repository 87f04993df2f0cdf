/*
 * Maps a boolean to an order-list title item: a plain archived-orders Title when no title string
 * is held or archivedOnly is false, otherwise an ArchiveOrdersTitle that carries the title label
 * and the boolean.
 */
package app.navigation.effects;

import app.orders.texts.OrderTexts;
import app.resource.LabelFactory;

import cz.pridador.base.api.order.api.model.data.ArchiveTitle;
import cz.pridador.base.api.order.api.model.data.OrderListViewData;

import kotlin.jvm.functions.Function1;

public final class ArchiveTitleMapper implements Function1 {
    public final boolean $archivedOnly;
    public final String $title;

    public ArchiveTitleMapper(String str, boolean z) {
        this.$archivedOnly = z;
        this.$title = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = this.$title;
        // Example: title "X" with archivedOnly false takes this branch just as a null title does.
        if (str == null || (str = this.$archivedOnly ? str : null) == null) {
            // The item id is the hash of the archived-orders text, so every plain title gets the
            // same id.
            return new OrderListViewData.Title(OrderTexts.archivedOrders, String.valueOf(OrderTexts.archivedOrders.hashCode()));
        }
        ArchiveTitle archiveTitle = new ArchiveTitle(OrderTexts.archivedOrders, LabelFactory.fromString(str), booleanValue);
        return new OrderListViewData.ArchiveOrdersTitle(archiveTitle, String.valueOf(archiveTitle.hashCode()));
    }
}
