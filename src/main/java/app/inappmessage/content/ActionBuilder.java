/*
 * Protobuf-lite builder that starts from the message passed in; setting fields and building come
 * from GeneratedMessageLite.Builder.
 */
package app.inappmessage.content;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ActionBuilder extends Builder implements MessageLiteOrBuilder {

    public ActionBuilder(GeneratedMessageLite arg0) {
        super(arg0);
    }
}
