package app.resource

import kotlinx.serialization.Serializable

/**
 * String resource from translation.
 */
@Serializable(with = TranslatedStringResourceSerializer::class)
data class AllOptionsLabel(val translation: SingularTranslations) : LocalizedText() {

  /**
   * Creates resource with the additional formatting arguments.
   */
  fun withArgs(vararg formatArgs: String): TranslatedStringResourceWithArgs {
      // Each argument is wrapped as a TextStringResource in order. Calling with no arguments gives
      // an empty list, which the serializer omits.
      return TranslatedStringResourceWithArgs(this, formatArgs.map { TextStringResource(it) })
  }
}
