package app.catalog.compose;

import app.order.notfinished.ContentLambda;

public abstract class SlotCacheHolder {
    /**
     * A single shared composable lambda instance, built once when the class is loaded.
     */
    public static final h3.g_2 slotCache = new h3.g_2(new ContentLambda(4), false, -1506026792);
}
