package app.inappmessage.content;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Builder that holds only the action instance handed to its constructor and adds nothing of its
 * own.
 */
public final class ActionBuilder extends x2_2 implements l4_2 {

    public ActionBuilder(e3_2 arg0) {
        super(arg0);
    }
}
