package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no members. It only forwards the default instance to its superclass.
 */
public final class SessionMessage extends x2_2 implements l4_2 {
    public SessionMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
