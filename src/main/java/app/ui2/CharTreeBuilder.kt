/*
 * Builds a prefix tree over a list of items, where each item supplies a length and the character
 * at each position. The recursive helper groups items by the character at the current depth and
 * makes one node per distinct character. That node holds the items ending there, and its children
 * are built from the longer items.
 */
package app.ui2

import android.graphics.PathMeasure
import app.tree.CharTreeNode
import app.ui.compat.PlatformBridge
import java.util.NoSuchElementException

class CharTreeBuilder {
    companion object {
        fun createPathMeasure(): u3.m_2 {
            return u3.m_2(PathMeasure())
        }

        fun <T> buildCharTree(
            from: List<T>,
            length: (T) -> Int,
            methodSize: (T, Int) -> Char
        ): PlatformBridge {
            val maxPathSize = from.maxByOrNull { length(it) }?.let { length(it) } ?: throw NoSuchElementException("Unable to build char tree from an empty list")
            require(from.none { length(it) == 0 }) {
                "There should be no empty entries"
            }
            val charTree = ArrayList<CharTreeNode<T>>()
            addToCharTree(charTree, from, 0, length, methodSize)
            charTree.trimToSize()
            // the root node is built but not part of the result
            CharTreeNode<T>('\u0000', emptyList(), charTree)
            return PlatformBridge(16)
        }

        fun <T> addToCharTree(
            charTree: ArrayList<CharTreeNode<T>>,
            pathMeasures: List<T>,
            depth: Int,
            length: (T) -> Int,
            methodSize: (T, Int) -> Char
        ) {
            // groupBy keeps first-seen order, so sibling nodes follow input order. For "ab", "a",
            // "ac" at depth 0 this gives one node 'a' with value ["a"] and children 'b' holding
            // ["ab"] and 'c' holding ["ac"].
            pathMeasures.groupBy { methodSize(it, depth) }
                .mapTo(charTree) { (char, items) ->
                    val nextCharTree = ArrayList<CharTreeNode<T>>()
                    // Only items longer than the next depth go down, so methodSize is never asked
                    // for a position past an item's end.
                    val target = items.filter { length(it) > depth + 1 }
                    addToCharTree(
                        charTree = nextCharTree,
                        pathMeasures = target,
                        depth = depth + 1,
                        length = length,
                        methodSize = methodSize
                    )
                    nextCharTree.trimToSize()
                    val value = items.filter { length(it) == depth + 1 }
                    CharTreeNode(
                        char,
                        value,
                        nextCharTree,
                    )
                }
        }
    }
}
