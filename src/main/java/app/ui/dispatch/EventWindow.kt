package app.ui.dispatch

/**
 * Recent sensor samples held as a linked chain, as ShakeDetector keeps them: head is the oldest
 * node and tail the newest, size counts the nodes and activeCount those marked active. Evicted
 * nodes go to pool for reuse.
 */
class EventWindow {
    var pool: Any? = null
    var head: Any? = null
    var tail: Any? = null
    var size: Int = 0
    var activeCount: Int = 0
}
