/*
 * Returns the shared PluralTranslationsSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class FontSerializerHolder {
  public final KSerializer serializer() {
    return PluralTranslationsSerializer.INSTANCE;
  }
}
