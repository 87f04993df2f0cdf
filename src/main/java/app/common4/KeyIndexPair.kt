/*
 * A NodeKey pairing another key with an index, equal only when both match, hashed as index times
 * 31 plus key's hash.
 */
package app.common4

import app.ui2.NodeKey

class KeyIndexPair(val key: NodeKey, val index: Int) : NodeKey() {

    override fun equals(other: Any?): Boolean {
        if (other is KeyIndexPair) {
            return other.key == key && other.index == index
        }
        return false
    }

    override fun hashCode(): Int {
        return index * 31 + key.hashCode()
    }
}
