/*
 * Returns the shared UkrainianPluralRuleSerializer instance as this holder's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class TitleSerializerHolder {
  public final KSerializer serializer() {
    return UkrainianPluralRuleSerializer.INSTANCE;
  }
}
