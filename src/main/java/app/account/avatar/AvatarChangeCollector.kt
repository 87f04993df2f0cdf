/*
 * Receives values as a flow collector and forwards each one downstream as a single emission built
 * by bririNo with the view model; kind picks a navigation pop or an avatar update.
 */
package app.account.avatar

import app.mvi.bririNo
import app.ui.content.BririNoLambda
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import kotlinx.coroutines.flow.FlowCollector

class AvatarChangeCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ChangeAvatarViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Kind 0 ignores the value and emits a navigation pop; other kinds apply the received avatar.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(bririNo(viewModel, PopNavBririNo))
            else -> {
                // For any kind other than 0 this is an unchecked cast, so a value that is not a
                // ChangeAvatar throws.
                val avatar = value as ChangeAvatar
                downstream.emit(bririNo(viewModel, BririNoLambda(25, avatar)))
            }
        }
    }
}
