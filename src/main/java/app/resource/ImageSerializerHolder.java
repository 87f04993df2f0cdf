/*
 * Returns the shared RussianRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerHolder {
  public final KSerializer serializer() {
    return RussianRuleSerializer.INSTANCE;
  }
}
