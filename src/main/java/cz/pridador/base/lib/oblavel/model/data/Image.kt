/*
 * Serializable URL-only image model; the secondary constructor copies the url from the response
 * Image.
 */
package cz.pridador.base.lib.oblavel.model.data

import kotlinx.serialization.Serializable

@Serializable
public class Image(
    val url: String,
) {
    public constructor(response: cz.pridador.base.lib.oblavel.model.response.Image) : this(response.url)
}
