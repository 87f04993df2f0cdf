/*
 * Protobuf-lite builder seeded with the given message. It gets every setter and its build
 * behaviour from GeneratedMessageLite.Builder.
 */
package app.inappmessage.content;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ActionListBuilder extends Builder implements MessageLiteOrBuilder {

    public ActionListBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
