/*
 * Returns the shared TranslatedStringResourceWithArgsSerializer instance as this holder's
 * serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class DateSerializerHolder {
  public final KSerializer serializer() {
    return TranslatedStringResourceWithArgsSerializer.INSTANCE;
  }
}
