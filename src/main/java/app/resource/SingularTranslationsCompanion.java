/*
 * Returns the shared SingularTranslationsSerializer instance as this companion's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class SingularTranslationsCompanion {

  public final KSerializer serializer() {
    return SingularTranslationsSerializer.INSTANCE;
  }
}
