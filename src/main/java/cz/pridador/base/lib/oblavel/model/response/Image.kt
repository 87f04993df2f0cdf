/*
 * Serializable response image holding just a URL, mapped into the data-layer Image.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
public class Image(
    val url: String,
)
