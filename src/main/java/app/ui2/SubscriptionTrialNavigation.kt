/*
 * Builds the Intent that opens OblaVelTrialActivity with its arguments encoded into a single
 * extra. It also mixes the bits of a Long value. The two members share no state and can be called
 * in any order.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import app.version.BundleConverter
import parcelformat.ParcelFormats
import app.navigation.destination2.OblaVelTrialArgs
import cz.pridador.base.android.oblavel.ui.activity.OblaVelTrialActivity

public object SubscriptionTrialNavigation {
    public fun createSubscriptionTrialIntent(context: Context, params: OblaVelTrialArgs): Intent {
        return Intent(context, OblaVelTrialActivity::class.java).apply {
            // With SINGLE_TOP, an instance already at the top of the task gets the Intent instead
            // of a new copy being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The extra key is "args", and the receiver has to decode it as OblaVelTrialArgs.
            putExtra(
                "args",
                bundlecodec.BundleDecoder.encode(
                    BundleConverter(ParcelFormats.EMPTY),
                    value = params,
                    kClass = OblaVelTrialArgs::class
                )
            )
        }
    }

    // Scrambles the lower 32 bits of the value with rotations and xors on 16-bit halves
    public fun hashLong(value: Long): Long {
        // Each half is cut to a Short, so every later step works on 16-bit signed values.
        val low = (value and 0xFFFF).toShort()
        val high = (value ushr 16 and 0xFFFF).toShort()
        val sum = (low + high).toShort()
        val mixed: Short = (high.toInt() xor low.toInt()).toShort()
        // Shifts run on the Int widening of the Short, and toShort keeps only the low 16 bits of
        // each result.
        val rotatedMixed: Short = (mixed.toInt() ushr 22 or (mixed.toInt() shl 10)).toShort()
        val rotatedSum: Short = ((sum.toInt() ushr 23 or (sum.toInt() shl 9)).toShort() + low).toShort()
        val rotatedLow: Short = (low.toInt() shl 13 or (low.toInt() ushr 19)).toShort()
        val lowPart: Short = ((rotatedLow.toInt() xor mixed.toInt()).toShort().toInt() xor (mixed.toInt() shl 5)).toShort()
        // rotatedMixed ends up in bits 16–31, rotatedSum in bits 32–47 and lowPart in bits 0–15.
        // Widening a negative Short to Long sign-extends it, which sets the higher bits. For
        // example, value 1 gives rotatedMixed 1024, rotatedSum 513 and lowPart 8225, so the result
        // is 0x20104002021. Value 0 gives 0.
        val result = ((rotatedMixed.toLong() or (rotatedSum.toLong() shl 16)) shl 16) or lowPart.toLong()
        return result
    }
}
