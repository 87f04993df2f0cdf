/*
 * Clamps a time difference into Int range, picks a camera id for a lens facing, and measures the
 * distance between two instants in a unit, saturating on overflow.
 */
package app.ui2

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

fun durationToInt(
    e: kotlin.time.Instant,
    other: kotlin.time.Instant,
    monthyearprovider: if1.y_2
): Int {
    val l = timeBetweenHelper(e, other, if1.j_2.a, monthyearprovider)

    // Saturates: 3_000_000_000 returns Int.MAX_VALUE and -3_000_000_000 returns Int.MIN_VALUE.
    return if (l > 2147483647L) {
        Int.MAX_VALUE
    } else {
        if (l < -2147483648L) {
            return Int.MIN_VALUE
        }
        l.toInt()
    }
}

@Throws(CameraAccessExceptionCompat::class)
fun findCameraIdByFacing(
    manager: z.p_2,
    facing: Int?,
    list: ArrayList<String>
): String? {
    if (facing == null || !list.contains("0") || !list.contains("1")) {
        return null
    }
    // Needs facing and both ids "0" and "1". facing 1 yields "1" only if camera "0" reports 1.
    // facing 0 yields "0" only if camera "1" reports 0. Anything else is null.
    return if (facing == 1 &&
               ((manager.b("0").a(
                CameraCharacteristics.LENS_FACING) as Int) == 1)) {
        "1"
    } else if (facing != 0 ||
               ((manager.b("1").a(
                CameraCharacteristics.LENS_FACING) as Int) != 0)) {
        null
    } else {
        "0"
    }
}

fun timeBetween(e: kotlin.time.Instant, other: kotlin.time.Instant, unit: if1.i_2): Long {
    try {
        var l = other.a - e.a
        var l1 = other.b - e.b
        val d = unit.d

        // нормализация
        if (l > 0L && l1 < 0L) {
            // Borrow so both parts share a sign: e.a=1, e.b=900_000_000 and other.a=3,
            // other.b=100_000_000 give l=2, l1=-800_000_000, then 1 and 200_000_000.
            l -= 1
            l1 += 1_000_000_000L
        } else if (l < 0 && l1 > 0L) {
            l += 1
            l1 -= 1_000_000_000L
        }

        return if (l == 0L) {
            // With equal a fields the result is the b difference divided by d, truncated toward
            // zero.
            l1 / d
        } else {
            val q = kf1.c_2.b(l, 1_000_000_000L, d)
            val secondsPart = q.a
            val remainderNs = q.b

            // остаток по ns, конвертируем в unit с делением
            val nsPart = kf1.c_2.d(l1 / d, kf1.c_2.d(l1 % d, remainderNs) / d)

            kf1.c_2.d(secondsPart, nsPart)
        }
    } catch (ex: ArithmeticException) {
        return if (e.a(other) < 0) Long.MAX_VALUE else Long.MIN_VALUE
    }
}
