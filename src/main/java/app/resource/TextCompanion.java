/*
 * Returns the serializer held in LocalePluralRule.EMPTY, building it on first access.
 */
package app.resource;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class TextCompanion {

  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) LocalePluralRule.EMPTY).getValue();
  }
}
