package cz.pridador.base.api.bottom.api

import app.value.ValueHolder

/**
 * item is nullable, so a group qualifier may exist without any bar item.
 */
data class BottomBarItemContainerDefinition(
    val groupQualifier: ValueHolder,
    val item: BottomBarItem?
)
