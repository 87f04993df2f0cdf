/*
 * Serializer for the type named in its string argument. It is built on SupplierSerializer with an
 * IndexedSupplier(24) base and shared through the single INSTANCE field.
 */
package app.resource;

import app.di.suppliers.IndexedSupplier;
import kotlin.jvm.functions.Function0;
import serializers.SupplierSerializer;

public final class StringResource extends SupplierSerializer {

  public static final StringResource INSTANCE =
      new StringResource(
          new IndexedSupplier(24),
          "cz.pridador.base.utils.resource.StringResource"
      );

  public StringResource(Function0 base, String name2) {
    super(base, name2);
  }
}
