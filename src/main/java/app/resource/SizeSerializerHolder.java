/*
 * Returns the shared SingularSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class SizeSerializerHolder {
  public final KSerializer serializer() {
    return SingularSerializer.INSTANCE;
  }
}
