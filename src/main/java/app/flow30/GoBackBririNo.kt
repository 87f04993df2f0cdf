/*
 * Reduces a ParamListStateHolder in one of two ways chosen by kind; both ways hide the progress
 * indicator.
 */
package app.flow30

import cz.pridador.base.utils.navigation.command.GoBackCommand

class GoBackBririNo(
    val kind: Int,
) : Function1<ParamListStateHolder,ParamListStateHolder> {

    override fun invoke(o: ParamListStateHolder): ParamListStateHolder {
        // Kind 0 also issues a go-back command. Any other kind, such as setLoaded's 1, clears
        // loading instead.
        return when (kind) {
            0 -> o.copy(progressVisible = false, command = GoBackCommand())
            else -> o.copy(progressVisible = false, loading = false)
        }
    }

    companion object {
        val goBack: GoBackBririNo = GoBackBririNo(0)
        val setLoaded: GoBackBririNo = GoBackBririNo(1)
    }
}
