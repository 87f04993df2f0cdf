package app.bottombar

import app.di.ServiceDefinition
import cz.pridador.base.api.bottom.api.bottomBarItem
import app.mapping.MappingRegistry
import app.qualifier.QualifierFactory

object BottomBarHolder {
    /**
     * Built once, on first access to the object; the registry holds the single favourite bottom
     * bar item.
     */
    val favouriteItem = MappingRegistry().apply { bar() }

    private fun MappingRegistry.bar() {
        bottomBarItem(
            qualifier = QualifierFactory.qualifierOf("favourite"),
            definition = ServiceDefinition(4)
        )
    }
}
