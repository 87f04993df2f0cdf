/*
 * Base of the serializable chat status singletons, each of which carries the string that names it
 * on the wire. The base serializer is built lazily in PUBLICATION mode and is fetched through
 * Companion.
 */
package chat.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ChatStatus {
    public static final ChatStatusCompanion Companion = new ChatStatusCompanion();
    public final String wireName;

    public ChatStatus(String str) {
        this.wireName = str;
    }

    public static final Object serializerHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChatEntryFactory((byte) 0, 1));
}
