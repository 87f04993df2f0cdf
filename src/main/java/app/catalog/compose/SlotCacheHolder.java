/*
 * Holds one shared composable lambda, created once at class load with a fixed key and not tracked.
 */
package app.catalog.compose;

import app.order.notfinished.ContentLambda;

public abstract class SlotCacheHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda slotCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1506026792, false, new ContentLambda(4));
}
