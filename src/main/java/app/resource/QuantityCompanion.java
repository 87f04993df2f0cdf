/*
 * Returns IntQuantityResourceSerializer, the serializer that IntQuantityResource's descriptor
 * comes from.
 */
package app.resource;

import kotlinx.serialization.KSerializer;

public final class QuantityCompanion {

  public final KSerializer serializer() {
    return IntQuantityResourceSerializer.INSTANCE;
  }
}
