package app.inventory;

import app.collection.BaseCollection;

public final class BoundedCollection extends BaseCollection {
    // The argument is not used.
    public BoundedCollection(Object obj) {
        super(3);
    }
}
