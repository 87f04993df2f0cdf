/*
 * Applies system-bar settings to a window through an object chosen once by SDK level. A q71.a_2 is
 * built only when a window exists, with one of four t6 types in its field a. Later calls cast that
 * field to bh1.c_2 and call j0, n0 or N. Navigation bars pass 2 and status bars pass 1; visible
 * calls n0, hidden calls N. With a null window, every method does nothing.
 */
package app.ui.components

import android.os.Build
import android.view.View
import android.view.Window
import t6.b2_2
import t6.x1_2
import t6.y1_2
import t6.z1_2

class StatusBarController(view: View, private val window: Window?) : MarkerInterfaceB {

    private val controller: q71.a_2? = window?.let { w ->
        val compat = q71.a_2()
        val scheme = ob.z_2(view)
        compat.a = when {
            // Example: API 31 fails the 35 check and takes z1_2.
            Build.VERSION.SDK_INT >= 35 -> b2_2(w, scheme)
            Build.VERSION.SDK_INT >= 30 -> z1_2(w, scheme)
            Build.VERSION.SDK_INT >= 26 -> y1_2(w, scheme)
            else -> x1_2(w, scheme)
        }
        compat
    }

    fun setAppearance(lightAppearance: Boolean, navigationBarContrastEnforced: Boolean, transformColorForLightContent: Function1<*, *>) {
        controller?.let {
            (it.a as bh1.c_2).j0(lightAppearance)
        }
        // Contrast enforcement is set only on API 29 and above, and never without a window.
        if (Build.VERSION.SDK_INT >= 29) {
            window?.setNavigationBarContrastEnforced(navigationBarContrastEnforced)
        }
    }

    fun setNavigationBarAppearance(visible: Boolean) {
        val compat = controller
        if (visible) {
            if (compat != null) {
                (compat.a as bh1.c_2).n0(2)
            }
        } else if (compat != null) {
            (compat.a as bh1.c_2).N(2)
        }
    }

    fun setStatusBarAppearance(visible: Boolean) {
        val compat = controller
        if (visible) {
            if (compat != null) {
                (compat.a as bh1.c_2).n0(1)
            }
        } else if (compat != null) {
            (compat.a as bh1.c_2).N(1)
        }
    }
}
