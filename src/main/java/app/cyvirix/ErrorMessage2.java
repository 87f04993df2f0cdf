package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no members. Construction only forwards the default instance to the superclass.
 */
public final class ErrorMessage2 extends x2_2 implements l4_2 {
    public ErrorMessage2(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
