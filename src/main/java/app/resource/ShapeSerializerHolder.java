/*
 * Returns the shared ConcatStringResourceSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class ShapeSerializerHolder {
  public final KSerializer serializer() {
    return ConcatStringResourceSerializer.INSTANCE;
  }
}
