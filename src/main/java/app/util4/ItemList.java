/*
 * Wraps one mutable ArrayList, created empty per instance and never reassigned.
 */
package app.util4;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }
}
