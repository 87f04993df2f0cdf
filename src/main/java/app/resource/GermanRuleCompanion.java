/*
 * Returns the shared GermanRuleSerializer instance as this companion's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class GermanRuleCompanion {

  public final KSerializer serializer() {
    return GermanRuleSerializer.INSTANCE;
  }
}
