/*
 * Returns the shared IntStringResourceSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class DimenSerializerHolder {
  public final KSerializer serializer() {
    return IntStringResourceSerializer.INSTANCE;
  }
}
