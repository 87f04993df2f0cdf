package app.cyvirix;

import com.google.protobuf.e3_2;
import com.google.protobuf.x2_2;

/**
 * Unlike its siblings, it implements ResponseOrBuilder, so it can be typed as a response.
 */
public final class ConfigMessage extends x2_2 implements ResponseOrBuilder {
    public ConfigMessage(e3_2 defaultInstance) {
        super(defaultInstance);
    }
}
