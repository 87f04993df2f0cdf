/*
 * Declares two read-only properties: a String id and a Boolean flag.
 */
package app.cache

interface CacheConfig {
    val allowCountedDuplicates: Boolean

    val id: String
}
