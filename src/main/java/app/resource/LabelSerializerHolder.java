/*
 * Returns the shared SlovakRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class LabelSerializerHolder {
  public final KSerializer serializer() {
    return SlovakRuleSerializer.INSTANCE;
  }
}
