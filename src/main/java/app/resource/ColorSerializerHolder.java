/*
 * Returns the shared IntQuantityFormatResourceSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class ColorSerializerHolder {
  public final KSerializer serializer() {
    return IntQuantityFormatResourceSerializer.INSTANCE;
  }
}
