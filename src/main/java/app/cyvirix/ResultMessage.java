package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no members. State and behaviour come entirely from the superclass.
 */
public final class ResultMessage extends x2_2 implements l4_2 {
    public ResultMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
