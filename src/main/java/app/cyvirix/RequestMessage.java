package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no fields or behaviour. Everything comes from the superclass and the default instance.
 */
public final class RequestMessage extends x2_2 implements l4_2 {
    public RequestMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
