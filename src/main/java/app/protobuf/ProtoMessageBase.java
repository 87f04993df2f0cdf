package app.protobuf;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Protobuf type that hands its constructor argument straight to the library superclass.
 */
public final class ProtoMessageBase extends x2_2 implements l4_2 {

    /**
     * The builder is passed on unchanged, so every field setup happens in the library superclass
     * and nothing is read from the builder here.
     */
    public ProtoMessageBase(e3_2 builder) {
        super(builder);
    }
}
