package app.resource;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held in Translations.DEFAULT, building it on first access.
 */
public final class ResourceSetCompanion {

  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) Translations.DEFAULT).getValue();
  }
}
