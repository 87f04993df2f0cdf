/*
 * Registers bottom bar items in a Koin module and reads them back by group. bottomBarItem declares
 * a factory that wraps each item with its group qualifier, and getBottomBarItems on Koin or a
 * Scope fetches every wrapper and keeps those in the requested group. Items must be declared in a
 * loaded module before lookup.
 */
package cz.pridador.base.api.bottom.api

import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.core.Koin
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public fun Koin.getBottomBarItems(
    groupQualifier: Qualifier = BottomBarItemSet.Default.qualifier,
): Set<BottomBarItem> {
    val all = getAll<BottomBarItemContainerDefinition>()
    return toBottomBarItems(all, groupQualifier)
}

public fun Scope.getBottomBarItems(
    groupQualifier: Qualifier = BottomBarItemSet.Default.qualifier,
): Set<BottomBarItem> {
    val all = getAll<BottomBarItemContainerDefinition>()
    return toBottomBarItems(all, groupQualifier)
}

private fun toBottomBarItems(
    all: List<BottomBarItemContainerDefinition>,
    groupQualifier: Qualifier = BottomBarItemSet.Default.qualifier,
): Set<BottomBarItem> {
    // Groups are matched by qualifier value string, not qualifier instance; items equal to each
    // other appear once in the set.
    return all.mapNotNull { bottomBarItemDefinition ->
        if (bottomBarItemDefinition.groupQualifier.value == groupQualifier.value) {
            bottomBarItemDefinition.item
        } else {
            null
        }
    }.toSet()
}

public fun Module.bottomBarItem(
    groupQualifier: Qualifier = BottomBarItemSet.Default.qualifier,
    itemQualifier: Qualifier,
    definition: Definition<BottomBarItem>
) {
    // Each item gets its own qualifier so several items can be registered for one group
    val qualifier = named(groupQualifier.value + "_" + itemQualifier.value)

    // For example, group "main" and item "home" give the name "main_home". Each resolution builds
    // a new wrapper, passing the factory parameters to the item definition.
    factory<BottomBarItemContainerDefinition>(qualifier) {
        BottomBarItemContainerDefinition(groupQualifier, definition(it))
    }
}
