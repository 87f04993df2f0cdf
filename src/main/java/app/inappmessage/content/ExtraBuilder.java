package app.inappmessage.content;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Builder that holds only the extra instance handed to its constructor and adds nothing of its
 * own.
 */
public final class ExtraBuilder extends x2_2 implements l4_2 {

    public ExtraBuilder(e3_2 arg0) {
        super(arg0);
    }
}
