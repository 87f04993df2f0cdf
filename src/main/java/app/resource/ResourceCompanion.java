/*
 * Returns the serializer held in TranslationValue.DEFAULT, building it on first access.
 */
package app.resource;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ResourceCompanion {

  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) TranslationValue.DEFAULT).getValue();
  }
}
