/*
 * Packs an announcement, its action callback and a changed mask into a two-argument function.
 * Compose calls it with a Composer and an Integer flag value, and it forwards all of them to one
 * of two announcement renderers, chosen by the index fixed at construction.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.Announcement;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementLambda implements Function2 {
    public final Announcement target;
    public final Function1 target1;
    public final int target2;
    public final int target3;

    public AnnouncementLambda(Announcement announcement, Function1 onAction, int changed, int index) {
        this.target3 = index;
        this.target = announcement;
        this.target1 = onAction;
        this.target2 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.target3;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        // Index 0 renders through renderAnnouncement, and every other index, negative ones
        // included, goes to renderOrdersAnnouncement.
        switch (index) {
            case 0:
                return AnnouncementComposeKt.renderAnnouncement(this.target, this.target1, this.target2, composer, flags);
            default:
                return OrdersScreenComposeKt.renderOrdersAnnouncement(this.target, this.target1, this.target2, composer, flags);
        }
    }
}
