/*
 * Pairs a Class with a ScreenRestorer. Both are fixed once the object is constructed.
 */
package settings2;

import app.messaging.ScreenRestorer;

public final class TypeBinding {

    public final Class type;

    public final ScreenRestorer restorer;

    public TypeBinding(Class type, ScreenRestorer provider) {
        this.type = type;
        this.restorer = provider;
    }
}
