package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds nothing of its own. It is built only from the given default instance.
 */
public final class ResponseMessage extends x2_2 implements l4_2 {
    public ResponseMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
