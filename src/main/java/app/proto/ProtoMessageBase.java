package app.proto;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no state or behaviour; construction is passed straight to the base message class with the
 * given input.
 */
public final class ProtoMessageBase extends x2_2 implements l4_2 {
    public ProtoMessageBase(e3_2 input) {
        super(input);
    }
}
