/*
 * Provides a ColorPairSet whose two values are computed once, at class initialization, by
 * ColorComposeKt.Color from the same literal arguments that BadgeStyle uses.
 */
package app.theme.color;

import cz.pridador.base.utils.resource.model.data.ColorComposeKt;

public final class AttachmentSelectedContinuation implements ColorPairSet {
    public static final AttachmentSelectedContinuation INSTANCE;
    
    public static final long first;
    public static final long second;
    
    static  {
        INSTANCE = new AttachmentSelectedContinuation();
        // Color runs only here, during initialization, and never on a getter call.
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
