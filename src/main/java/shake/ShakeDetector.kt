/*
 * Detects shakes from three-axis sensor readings by keeping a sliding window of recent samples,
 * each marked active when its acceleration magnitude exceeds 16. Each sample first trims nodes
 * older than one second, then is appended. Nodes taken out are pushed onto the pool's free list
 * and reused. When the window spans half a second and about three quarters of it is active, the
 * window is emptied and the listener called.
 */
package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.ui.dispatch.EventWindow
import nodepool.NodePool

internal class ShakeDetector(private val listener: () -> Any?) : SensorEventListener {
    private val window = EventWindow().apply { pool = NodePool() }

    override fun onSensorChanged(event: SensorEvent) {
        val timestamp = event.timestamp
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val gravity = 16.0
        // Squared magnitude is compared with 16 squared (256) to avoid a square root; x=10, y=10,
        // z=5 gives 225, so that sample is not active.
        val isActive = ((x * x + y * y).toDouble() + z * z) > gravity * gravity
        // Sensor timestamps are in nanoseconds.
        val cutoffTimestamp = timestamp - 1000000000L // 1 second

        // Trimming only runs while three or more samples remain, so at least two old samples are
        // always kept.
        while (window.size >= 3) {
            val oldest = window.head as TimedNode?
            if (oldest != null && cutoffTimestamp - oldest.timestamp > 0) {
                if (oldest.active) {
                    window.activeCount--
                }
                window.size--
                window.head = oldest.next
                if (window.head == null) {
                    window.tail = null
                }

                val pool = window.pool as NodePool

                oldest.next = pool.head as TimedNode?
                pool.head = oldest
            } else {
                break
            }
        }

        val pool = window.pool as NodePool

        val node = (pool.head as TimedNode?)?.let { head ->

            pool.head = head.next
            head
        } ?: TimedNode()

        node.timestamp = timestamp
        node.active = isActive
        node.next = null

        (window.tail as TimedNode?)?.let { tailNode ->
            tailNode.next = node
        }

        window.tail = node
        if (window.head == null) {
            window.head = node
        }
        window.size++
        if (isActive) {
            window.activeCount++
        }

        // A shake needs at least half a second of samples, about three quarters of them above the threshold.
        (window.head as TimedNode?)?.let { oldest ->
            if (timestamp - oldest.timestamp >= 500000000L) { // 0.5 second
                // Integer division keeps this at or below three quarters; for size 10 it is 2 + 5
                // = 7 active samples.
                val threshold = (window.size / 4) + (window.size / 2)
                if (window.activeCount >= threshold) {

                    // Every node goes back to the pool, so the next shake needs a fresh half
                    // second of samples.
                    while (true) {
                        val head = window.head as TimedNode?
                        if (head != null) {
                            window.head = head.next

                            head.next = pool.head as TimedNode?
                            pool.head = head
                        } else {
                            break
                        }
                    }

                    window.tail = null
                    window.size = 0
                    window.activeCount = 0
                    listener.invoke()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Not needed
    }
}
