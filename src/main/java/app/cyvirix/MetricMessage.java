package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds no members. Everything it does comes from the superclass and the default instance.
 */
public final class MetricMessage extends x2_2 implements l4_2 {
    public MetricMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
