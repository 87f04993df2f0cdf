/*
 * Defers one call: run() passes the item given at construction to the handler given at
 * construction, on whichever thread runs it. Nothing is cleared afterwards, so running the same
 * instance twice handles the same item twice.
 */
package app.dispatch4;

import bus.Handler;

import items.Item;

public final class DispatchRunnable implements Runnable {
    // Selects the branch taken in run(); both branches currently do the same work.
    public final int variant;
    public final Handler handler;
    public final Item item;

    public DispatchRunnable(Handler handler, Item item, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.handler.handle(this.item);
                return;
            default:
                this.handler.handle(this.item);
                return;
        }
    }
}
