/*
 * Returns the shared TranslatedStringResourceSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class TextBlockSerializerHolder {
  public final KSerializer serializer() {
    return TranslatedStringResourceSerializer.INSTANCE;
  }
}
