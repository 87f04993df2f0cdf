/*
 * Returns the lazily built ChatStatus serializer; the first call creates it and later calls reuse
 * it.
 */
package chat.ui;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ChatStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ChatStatus.serializerHolder).getValue();
    }
}
