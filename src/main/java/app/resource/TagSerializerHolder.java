/*
 * Returns the shared EnglishRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class TagSerializerHolder {
  public final KSerializer serializer() {
    return EnglishRuleSerializer.INSTANCE;
  }
}
