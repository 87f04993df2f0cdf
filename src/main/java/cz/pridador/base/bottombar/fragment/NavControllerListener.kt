/*
 * Debug listener that ignores the passed destination and arguments and reads the controller's
 * whole stack instead.
 */
package cz.pridador.base.bottombar.fragment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Prints the whole back stack on every destination change. */
internal object NavControllerListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        // Entries come from the currentBackStack snapshot in stack order; each line shows the
        // route, the destination ID in hexadecimal and the raw arguments Bundle.
        navController.currentBackStack.value.forEach {
            println(
                "BackStack: ${it.destination.route} ${Integer.toHexString(it.destination.id)}" +
                    " ${it.arguments}"
            )
        }
        // A dashed line closes each dump so that consecutive changes can be told apart in the log.
        println("BackStack: -----------------------------------")
    }
}
