/*
 * Returns the shared PluralsStringResourceSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class IconSerializerHolder {
  public final KSerializer serializer() {
    return PluralsStringResourceSerializer.INSTANCE;
  }
}
