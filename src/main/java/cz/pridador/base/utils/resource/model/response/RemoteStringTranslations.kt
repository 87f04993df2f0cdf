/*
 * Holds one translated string per language code, decoded from a serialized payload.
 */
package cz.pridador.base.utils.resource.model.response

import kotlinx.serialization.Serializable

/**
 * The cs, de, en, hu and sk values must be non-null, while fr, ru and uk may be null.
 */
@Serializable
class RemoteStringTranslations(
    val cs: String,
    val de: String,
    val en: String,
    val fr: String?,
    val hu: String,
    val sk: String,
    val ru: String?,
    val uk: String?,
)
