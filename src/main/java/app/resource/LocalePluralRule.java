/*
 * Abstract serializable plural rule. EMPTY holds a lazily built serializer in PUBLICATION mode, so
 * concurrent first reads may each build one, but all then see a single published value.
 */
package app.resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.resource.TranslationSerializerFactory;

@Serializable
public abstract class LocalePluralRule extends TranslationValue implements StringLookup {

  public static final TextCompanion Companion = new TextCompanion();
  public static final Object EMPTY = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new TranslationSerializerFactory(22));
}
