package app.util;

import java.lang.annotation.Annotation;

/**
 * The {@link Marker} property of a field descriptor: the field's tag number
 * ({@link ProtobufDataEncoderContext#getFieldNumber} reads {@link #tag}).
 */
public final class TagMarker implements Marker {
    public final int tag;

    public TagMarker(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Marker.class;
    }
}
