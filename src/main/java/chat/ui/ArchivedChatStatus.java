/*
 * Singleton status whose wire name is "archived". Its serializer is built lazily on the first
 * serializer() call in PUBLICATION mode, so racing first calls may each run the factory, but all
 * receive the first stored value.
 */
package chat.ui;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ArchivedChatStatus extends ChatStatus {
    public static final ArchivedChatStatus INSTANCE = new ArchivedChatStatus("archived");

    public ArchivedChatStatus(String str) {
        super(str);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerHolder2).getValue();
    }

    public static final Object serializerHolder2 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChatEntryFactory((byte) 0, 2));
}
