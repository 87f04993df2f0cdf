/*
 * ImageSpec identified only by a URL string, next to ResIdImage.
 */
package app.ui.components

data class UrlImage(val url: String) : ImageSpec
