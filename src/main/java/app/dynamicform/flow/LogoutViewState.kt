/*
 * Immutable logout view state holding the state value still awaiting verification and the side
 * effect to deliver. copy, equals, hashCode and toString are written by hand over these two
 * fields. The hash is seeded as though a constant false flag came first, and toString also prints
 * that flag as false.
 */
package app.dynamicform.flow

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

public class LogoutViewState(
    public val pendingStateToVerify: String?,
    public override val sideEffect: SideEffect
) : SideEffectViewState, Response {
    /**
     * Default state, with nothing pending and a no-op side effect.
     */
    public constructor() : this(null, SideEffect.doNothing())

    public fun copy(
        pendingStateToVerify: String? = this.pendingStateToVerify,
        sideEffect: SideEffect = this.sideEffect
    ): LogoutViewState {
        return LogoutViewState(pendingStateToVerify, sideEffect)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutViewState) return false
        // Two states that differ only in their side effect still compare unequal.
        if (pendingStateToVerify != other.pendingStateToVerify) return false
        if (sideEffect != other.sideEffect) return false
        return true
    }

    public override fun hashCode(): Int {
        // 38347 is the contribution of the constant isResultReceived = false (1237 * 31)
        var result = 38347 + (pendingStateToVerify?.hashCode() ?: 0)
        // Example: with pendingStateToVerify null, result starts at 38347, and the hash becomes
        // 1188757 + sideEffect.hashCode().
        result = 31 * result + sideEffect.hashCode()
        return result
    }

    public override fun toString(): String {
        return "LogoutViewState(isResultReceived=false, pendingStateToVerify=$pendingStateToVerify, sideEffect=$sideEffect)"
    }
}
