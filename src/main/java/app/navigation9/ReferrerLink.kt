/*
 * Holds a URL with an optional referrer; toString labels it Data.
 */
package app.navigation9

data class ReferrerLink(val url: String, val referrer: String?) {

    override fun toString(): String = "Data(url=$url, referrer=$referrer)"
}
