/*
 * Returns the shared HungarianRuleSerializer instance as this companion's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class HungarianRuleCompanion {

  public final KSerializer serializer() {
    return HungarianRuleSerializer.INSTANCE;
  }
}
