/*
 * Firebase ObjectEncoder whose behaviour is chosen by kind. Kind 0 writes a Map.Entry as its key
 * and value fields, and every other kind throws EncodingException naming the object's class.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder(0);
    public static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(1);

    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) throws IOException {
        // Kind 0 casts without checking, so a non-entry object fails with ClassCastException
        // rather than EncodingException.
        switch (kind) {
            case 0:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
                encoderContext.add(EntryFields.KEY, entry.getKey());
                encoderContext.add(EntryFields.VALUE, entry.getValue());
                break;
            default:
                // For example, a kind 1 encoder given a java.util.Date reports the type
                // java.util.Date.
                throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
        }
    }
}
