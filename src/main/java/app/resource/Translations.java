/*
 * Abstract serializable set of eight TranslationValue slots, from primary through disabled, each
 * exposed by an abstract getter. DEFAULT lazily builds the serializer that ResourceSetCompanion
 * returns. In PUBLICATION mode, racing first reads may each compute a value, but only one value is
 * published.
 */
package app.resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.resource.TranslationSerializerFactory;

@Serializable
public abstract class Translations {

  public static final ResourceSetCompanion Companion = new ResourceSetCompanion();
  public static final Object DEFAULT = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new TranslationSerializerFactory(23));

  public abstract TranslationValue getPrimary();

  public abstract TranslationValue getSecondary();

  public abstract TranslationValue getTertiary();

  public abstract TranslationValue getAccent();

  public abstract TranslationValue getWarning();

  public abstract TranslationValue getError();

  public abstract TranslationValue getSuccess();

  public abstract TranslationValue getDisabled();
}
