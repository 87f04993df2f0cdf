/*
 * Returns the shared TranslationSerializer instance as this companion's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class PluralsStringResourceWithArgsCompanion {

  public final KSerializer serializer() {
    return TranslationSerializer.INSTANCE;
  }
}
