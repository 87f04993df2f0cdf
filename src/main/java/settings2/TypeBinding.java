package settings2;

import app.messaging.ScreenRestorer;

/**
 * Pairs a class with the restorer used to rebuild it; both fields are fixed at construction.
 */
public final class TypeBinding {

    public final Class type;

    public final ScreenRestorer provider;

    public TypeBinding(Class type, ScreenRestorer provider) {
        this.type = type;
        this.provider = provider;
    }
}
