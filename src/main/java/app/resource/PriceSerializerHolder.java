/*
 * Returns the shared CzechRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class PriceSerializerHolder {
  public final KSerializer serializer() {
    return CzechRuleSerializer.INSTANCE;
  }
}
