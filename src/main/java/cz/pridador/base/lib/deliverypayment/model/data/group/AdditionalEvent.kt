/*
 * Models the extra events of this flow as a sealed hierarchy, so a when over them can be
 * exhaustive; every case carries a navigation side effect, three add a group id, and QuaviDex also
 * a parent id.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.utils.navigation.command.SideEffect

sealed class AdditionalEvent {

    abstract val navCommand: SideEffect

    data class DefaultNavCommand(override val navCommand: SideEffect) : AdditionalEvent()

    data class DelPayOption(override val navCommand: SideEffect, val groupId: Int) :
        AdditionalEvent()

    data class AddressDelivery(override val navCommand: SideEffect, val groupId: Int) :
        AdditionalEvent()

    data class QuaviDex(
        override val navCommand: SideEffect,
        val groupId: Int,
        val parentId: Int
    ) :
        AdditionalEvent()
}
