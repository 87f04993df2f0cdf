package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no members. It passes the default instance straight to the superclass.
 */
public final class StatusMessage extends x2_2 implements l4_2 {
    public StatusMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
