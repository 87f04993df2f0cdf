/*
 * Builds a dependency module when the object is first used, holding a single bottom bar item under
 * the "favourite" qualifier.
 */
package app.bottombar

import app.di.ServiceDefinition
import cz.pridador.base.api.bottom.api.bottomBarItem
import org.koin.core.module.Module
import app.qualifier.QualifierFactory

object BottomBarHolder {
    /**
     * The private extension runs inside apply, so its registration targets this module.
     */
    val favouriteItem = Module().apply { bar() }

    private fun Module.bar() {
        bottomBarItem(
            itemQualifier = QualifierFactory.qualifierOf("favourite"),
            definition = ServiceDefinition(4)
        )
    }
}
