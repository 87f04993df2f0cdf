/*
 * Returns the shared FrenchRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class StyleSerializerHolder {
  public final KSerializer serializer() {
    return FrenchRuleSerializer.INSTANCE;
  }
}
