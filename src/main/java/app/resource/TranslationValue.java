/*
 * Abstract serializable base for translation values. DEFAULT lazily builds its serializer in
 * PUBLICATION mode, and ResourceCompanion returns that serializer.
 */
package app.resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.resource.TranslationSerializerFactory;

@Serializable
public abstract class TranslationValue {

  public static final ResourceCompanion Companion = new ResourceCompanion();
  public static final Object DEFAULT = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new TranslationSerializerFactory(21));
}
