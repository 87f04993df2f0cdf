/*
 * Singleton status whose wire name is "conversation". serializer() builds its serializer once, on
 * first use, in PUBLICATION mode; racing first calls may each run the factory, but all of them get
 * the first stored value.
 */
package chat.ui;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConversationChatStatus extends ChatStatus {
    public static final ConversationChatStatus INSTANCE = new ConversationChatStatus("conversation");

    public ConversationChatStatus(String str) {
        super(str);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerHolder3).getValue();
    }

    public static final Object serializerHolder3 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChatEntryFactory((byte) 0, 3));
}
