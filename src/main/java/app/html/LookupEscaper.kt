/*
 * Replaces the longest key from a fixed list of string pairs that starts at a given position, as
 * one step of a text chain. The constructor indexes the keys in a map and records each key's first
 * character for a quick reject. It also keeps the shortest and longest key lengths to bound the
 * search.
 */
package app.html

import kotlin.math.min

class LookupEscaper(
    lookupMap: List<Pair<String, String>>,
) : TextStep() {
    val lookup = LinkedHashMap<String, String>()
    val charset = LinkedHashSet<UShort>()
    val minStringSize: Int
    val maxStringSize: Int

    init {
        var shortest = Int.MAX_VALUE
        var longest = 0
        for ((key, value) in lookupMap) {
            lookup[key] = value
            // An empty key throws here because key[0] does not exist. For a duplicate key, the
            // later value replaces the earlier one.
            charset.add(key[0].code.toUShort())
            val length = key.length
            if (length < shortest) {
                shortest = length
            }
            if (length > longest) {
                longest = length
            }
        }
        minStringSize = shortest
        maxStringSize = longest
    }

    // Appends the replacement of the longest key starting at index and returns its length, or 0 if none matches.
    override fun process(
        index: Int,
        source: String,
        out: StringBuilder,
    ): Int {
        return if (source[index].code.toUShort() in charset) {
            // For example, with keys ab and abc, source abcd and index 0, maxSlice is 3. abc is
            // tried first and wins with 3, and once a match is found the shorter lengths are
            // skipped. If fewer than minStringSize characters remain, the range is empty and the
            // result is 0.
            val maxSlice =
                min(maxStringSize, source.length - index)
            (maxSlice downTo minStringSize).fold(0) {
                    matchSize,
                    end,
                ->
                matchSize.takeIf { it > 0 }
                    ?: source.substring(
                        startIndex = index,
                        endIndex = index + end,
                    ).let { match ->
                        lookup[match]?.let { escaped ->
                            out.append(escaped)
                            end
                        } ?: matchSize
                    }
            }
        } else {
            0
        }
    }
}
