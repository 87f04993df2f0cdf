/*
 * Wraps a URL string as a Renderable that compares, hashes and prints by that string alone.
 */
package app.navigation.compose

class UrlRoute(val url: String) : Renderable {
    override fun toString(): String {
        return "Url(url=$url)"
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlRoute) return false
        return (url == other.url)
    }
}
