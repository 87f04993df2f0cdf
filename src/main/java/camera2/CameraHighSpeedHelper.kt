/*
 * Reports which high-speed video fps ranges a camera supports for a set of output surfaces, read
 * from its stream configuration map. getConstrainedFpsRanges checks the surface list, asks
 * highSpeedFpsRangesFor for the shared size's ranges, and filters them for two surfaces.
 */
package camera2

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import math.galois.CameraCharacteristicsWrapper
import math.galois.StreamConfigurationMapWrapper

class CameraHighSpeedHelper(
    private val characteristics: CameraCharacteristicsWrapper
) {
    private val ranges by lazy(HighSpeedLazyInitializer(this, 0))
    private val sizes by lazy(HighSpeedLazyInitializer(this, 1))
    private val fpsRanges by lazy(HighSpeedLazyInitializer(this, 2))

    // Only one or two surfaces that all share one size; with two surfaces only fixed fps ranges qualify.
    fun getConstrainedFpsRanges(surfaceSizes: List<Size>): Array<Range<Int>>? {
        if (surfaceSizes.size in 1..2 && surfaceSizes.distinct().size == 1) {
            val ranges = highSpeedFpsRangesFor(surfaceSizes.first())
            // An empty lookup becomes null so the method returns null; with two surfaces the
            // filter may still leave an empty array instead.
            val result = ranges.ifEmpty { null }

            if (result != null) {
                val finalResult = if (surfaceSizes.size == 2) {
                    // Example: ranges 30-120, 120-120 and 240-240 keep only 120-120 and 240-240.
                    result.filter { it.lower == it.upper }
                } else {
                    result
                }
                return finalResult.toTypedArray()
            }
        }
        return null
    }

    private fun highSpeedFpsRangesFor(size: Size): List<Range<Int>> {
        // Any exception from the casts or the map call yields an empty list rather than
        // propagating.
        val ranges = runCatching {
            val map = (characteristics.configurationMap().impl as StreamConfigurationMapWrapper).map as StreamConfigurationMap
            map.getHighSpeedVideoFpsRangesFor(size)
        }.getOrNull()?.distinct()

        return ranges ?: emptyList()
    }

    companion object {
        private val FPS_120 = Range<Int>(120, 120)

        // Elements contained in every list, in the order of the first list.
        private fun <T> List<List<T>>.intersectAll(): List<T> {
            if (isEmpty()) return emptyList()
            // Duplicates in the first list survive: [[1,1,2],[1]] gives [1,1].
            val intersection = first().toMutableList()
            for (list in drop(1)) {
                intersection.retainAll(list)
            }
            return intersection
        }
    }
}
