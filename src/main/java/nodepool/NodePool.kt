package nodepool

/**
 * Free list of reusable nodes: head is the first free node, null when the list is empty.
 */
class NodePool {
    var head: Any? = null
}
