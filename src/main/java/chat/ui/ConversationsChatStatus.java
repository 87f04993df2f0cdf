/*
 * Singleton status whose wire name is "conversations". serializer() builds its serializer lazily
 * in PUBLICATION mode on first use; concurrent first calls may each run the factory, but all of
 * them get the first published value.
 */
package chat.ui;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConversationsChatStatus extends ChatStatus {
    public static final ConversationsChatStatus INSTANCE = new ConversationsChatStatus("conversations");

    public ConversationsChatStatus(String str) {
        super(str);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerHolder4).getValue();
    }

    public static final Object serializerHolder4 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChatEntryFactory((byte) 0, 4));
}
