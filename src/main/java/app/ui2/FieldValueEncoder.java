/*
 * Turns one value written through the ValueEncoderContext interface into a single field write on
 * an underlying encoder. The kind fixed at construction picks the encoder class: 0 casts it to
 * FieldEncoderContext, and any other value casts it to ProtobufDataEncoderContext. Callers set
 * fieldDescriptor, and optionally ignoreNull, before calling add; both are passed through
 * unchanged. The first add of either type sets hasValue, so any later add on the same instance
 * throws EncodingException unless a caller resets that public field.
 */
package app.ui2;

import app.util.ProtobufDataEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

public final class FieldValueEncoder implements ValueEncoderContext
{
    /**
     * The constructor leaves this null; each add forwards whatever it holds at call time.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Shared by both add overloads, so a string followed by a boolean also counts as a second
     * value.
     */
    public boolean hasValue;
    /**
     * False unless a caller sets it; forwarded as the last argument of every encoder add.
     */
    public boolean ignoreNull;
    /**
     * Checked in every add: 0 selects the FieldEncoderContext cast, and anything else selects
     * ProtobufDataEncoderContext.
     */
    public final int kind;
    /**
     * Must really be of the class that kind selects, or the cast in add fails with
     * ClassCastException.
     */
    public final ObjectEncoderContext encoder;

    public FieldValueEncoder(final ObjectEncoderContext encoder, final int kind) {
        super();
        this.kind = kind;
        this.hasValue = false;
        this.ignoreNull = false;
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(final String s) throws IOException {
        // The single-value check runs before the cast, so a repeat call throws EncodingException
        // even when the encoder class is wrong.
        switch (this.kind) {
            case 0: {
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((FieldEncoderContext)this.encoder).add(this.fieldDescriptor, s, this.ignoreNull);
                return this;
            }
            default: {
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((ProtobufDataEncoderContext)this.encoder).add(this.fieldDescriptor, s, this.ignoreNull);
                return this;
            }
        }
    }

    @Override
    public final ValueEncoderContext add(final boolean b) throws IOException {
        // Booleans go to the encoder's int overload: true is written as 1 and false as 0, for
        // example add(fieldDescriptor, 1, ignoreNull).
        switch (this.kind) {
            case 0: {
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((FieldEncoderContext)this.encoder).add(this.fieldDescriptor, b ? 1 : 0, this.ignoreNull);
                return this;
            }
            default: {
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((ProtobufDataEncoderContext)this.encoder).add(this.fieldDescriptor, b ? 1 : 0, this.ignoreNull);
                return this;
            }
        }
    }
}
