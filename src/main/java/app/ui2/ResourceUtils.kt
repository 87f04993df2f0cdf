/*
 * Makes a default a1.j_2, names resource ids and views u7.s_2 as a sequence.
 */
package app.ui2

import android.content.res.Resources

object ResourceUtils {

    @JvmStatic
    fun createDefaultSpinner(): a1.j_2 = a1.j_2(22, false)

    @JvmStatic
    fun resourceNameOf(context: qe.e4_2, resId: Int): String =
        if (resId <= 0x00FFFFFF) resId.toString()
        else try {
            context.a!!.resources.getResourceName(resId)
        } catch (e: Resources.NotFoundException) {
            resId.toString()
        }

    @JvmStatic
    fun u7.s_2.toSequence() =
        se1.l.I0(this, u2.b7_2(0xF))
}
