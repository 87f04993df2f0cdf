/*
 * Holds five optional payload values: three strings, a type string and a parameter map. The
 * five-argument constructor stores the values as given. The mask constructor keeps only the values
 * whose presence bit is set and sets the rest to null. The static Companion hands out the payload
 * serializer, and childSerializers supplies a lazily built serializer for the map property alone.
 */
package app.payment.challenge;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class QuickOrderPayload {
    public static final CompanionSerializerAccessorE Companion;
    public final String title;
    public final String subtitle;
    public final Map params;
    public final String type;
    public final String message;
    public static final Lazy[] childSerializers;

    /**
     * Stores all five values unchecked, so any of them may be null.
     */
    public QuickOrderPayload(final String title, final String subtitle, final Map params, final String type, final String message) {
        this.title = title;
        this.subtitle = subtitle;
        this.params = params;
        this.type = type;
        this.message = message;
    }

    static {
        Companion = new CompanionSerializerAccessorE();
        // Child serializers by property index; only the map property has one.
        final Lazy[] array = new Lazy[5];
        // Index 2 matches params in declaration order; PUBLICATION mode lets racing threads run
        // the initializer, but all of them see one published value.
        array[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new of1.h_2(19));
        childSerializers = array;
    }

    // Each bit of the mask tells whether the matching property was present.
    public QuickOrderPayload(final int mask, final String title, final String subtitle, final Map params, final String type, final String message) {
        // Example: mask 0x15 (1 + 4 + 16) keeps title, params and message, while subtitle and type
        // become null even when arguments were passed for them.
        if ((mask & 0x1) == 0x0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if ((mask & 0x2) == 0x0) {
            this.subtitle = null;
        }
        else {
            this.subtitle = subtitle;
        }
        if ((mask & 0x4) == 0x0) {
            this.params = null;
        }
        else {
            this.params = params;
        }
        if ((mask & 0x8) == 0x0) {
            this.type = null;
        }
        else {
            this.type = type;
        }
        if ((mask & 0x10) == 0x0) {
            this.message = null;
            return;
        }
        this.message = message;
    }
}
