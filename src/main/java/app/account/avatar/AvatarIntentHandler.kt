package app.account.avatar

import bririno.BririNo
import app.mvi.bririNo
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

// One handler class serves several mappings of the view model; kind picks which one runs.
class AvatarIntentHandler(
    private val viewModel: ChangeAvatarViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts the value to the type its kind expects; a value of the wrong type throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> bririNo(viewModel, BririNo(15, value as ChangeAvatarsItems))
            1 -> bririNo(viewModel, ProductBririNo(value as LocalizedText, 8))
            2 -> bririNo(viewModel, SideEffectUpdater(value as SideEffect, 8))
            3 -> bririNo(viewModel, ProductBririNo(value as LocalizedText, 9))
            // Kinds 4 and 5 wrap a flow instead of building a state modifier, and pass their own
            // kind on to AvatarSourceCollector.
            4 -> AvatarSourceCollector(value as Flow<*>, viewModel, 0)
            else -> AvatarSourceCollector(value as Flow<*>, viewModel, 1)
        }
    }
}
