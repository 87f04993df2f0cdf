/*
 * Gathers order-screen drawables as shared static Drawable.FromResources constants, most made
 * directly from one resource id and two built by HashCombiner.fromResources from a pair of ids.
 */
package app.icons;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

import common.HashCombiner;

/**
 * Being abstract with only static members, the class cannot be instantiated directly; callers read
 * its fields through the class name.
 */
public abstract class OrderIcons {

    public static final Drawable.FromResources bags = new Drawable.FromResources(R.drawable.alzak_bags);
    public static final Drawable.FromResources noPurchased = new Drawable.FromResources(R.drawable.alza_no_purchased);
    public static final Drawable.FromResources cardLeft = new Drawable.FromResources(R.drawable.card_left);
    public static final Drawable.FromResources emptyOrderSearch = new Drawable.FromResources(R.drawable.empty_order_search);
    public static final Drawable.FromResources checkoutTicket = new Drawable.FromResources(R.drawable.ic_checkout_ticket);
    public static final Drawable.FromResources complaints = new Drawable.FromResources(R.drawable.ic_complaints);

    /**
     * Final but assigned in the static block below; Java runs static field initializers and static
     * blocks in textual order, so this is set after complaints and before splitOrder.
     */
    public static final Drawable.FromResources complaintsDisabledOk;

    static {
        complaintsDisabledOk = HashCombiner.fromResources(R.drawable.ic_complaints_disabled, R.drawable.ic_field_ok);
    }

    public static final Drawable.FromResources splitOrder = new Drawable.FromResources(R.drawable.ic_split_order);
    public static final Drawable.FromResources splitOrderHeader = new Drawable.FromResources(R.drawable.ic_split_order_header);
    public static final Drawable.FromResources transport = new Drawable.FromResources(R.drawable.ic_transport);
    public static final Drawable.FromResources tretinka = new Drawable.FromResources(R.drawable.ic_tretinka);
    public static final Drawable.FromResources ordersHeader;

    static {
        // Like complaintsDisabledOk, this combines two drawable ids through HashCombiner instead
        // of the single-id constructor.
        ordersHeader = HashCombiner.fromResources(R.drawable.lg_orders, R.drawable.manuals_orders_icon);
    }

    public static final Drawable.FromResources manualsSearch = new Drawable.FromResources(R.drawable.manuals_search_icon);
}
