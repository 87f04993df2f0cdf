/*
 * Provides a ColorPairSet whose two values come from ColorComposeKt.Color, called once at class
 * initialization with the same literals as AttachmentSelectedContinuation.
 */
package app.theme.color;

import cz.pridador.base.utils.resource.model.data.ColorComposeKt;

public final class BadgeStyle implements ColorPairSet {
    public static final BadgeStyle INSTANCE;
    
    public static final long first;
    public static final long second;

    static {
        // Changing these literals leaves AttachmentSelectedContinuation untouched, because it
        // calls Color with its own literals.
        INSTANCE = new BadgeStyle();
        first = ColorComposeKt.Color(4284228739L);
        second = ColorComposeKt.Color(4279648660L);
    }

    @Override
    public final long getFirst() {
        return first;
    }

    @Override
    public final long getSecond() {
        return second;
    }
}
