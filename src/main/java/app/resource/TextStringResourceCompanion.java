/*
 * Returns the shared TextStringResourceSerializer instance as this companion's serializer.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class TextStringResourceCompanion {

  public final KSerializer serializer() {
    return TextStringResourceSerializer.INSTANCE;
  }
}
