/*
 * Firebase ObjectEncoder singleton that writes a ValueHolder as one field, named format and tagged
 * 1, holding its value.
 */
package app.ui2;

import java.io.IOException;
import java.util.HashMap;
import app.shared.ClassRegistry;
import app.util2.UtilityFunctions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class FormatCodec implements ObjectEncoder {
    public static final FormatCodec INSTANCE;
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    @Override
    public final void encode(final Object o, final Object context) throws IOException {
        // The cast throws ClassCastException for anything but a ValueHolder, and context must be
        // an ObjectEncoderContext.
        ValueHolder valueHolder = (ValueHolder) o;
        ((ObjectEncoderContext) context).write(FormatCodec.FORMAT_DESCRIPTOR, valueHolder.value);
    }

    static {
        INSTANCE = new FormatCodec();
        // The descriptor is built once at class load and shared by every encode call.
        FORMAT_DESCRIPTOR = FieldDescriptor.builder("format").withProperty(new TagMarker(1)).build();
    }
}
