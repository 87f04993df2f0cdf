/*
 * Answers index-based queries by forwarding to b and c: a() returns b.k().b, b(index) returns
 * c.g(index) when that is non-null and otherwise b.l(index), and c and d delegate to b.j and c.f.
 * e composes the item at one index inside a restart group and skips it when shouldExecute says so.
 * Equality and hash use b alone, so two instances sharing an equal b compare equal whatever a and
 * c hold.
 */
package u1

import app.ui.compose2.t3_2
import androidx.compose.runtime.ScopeUpdateScope

class m_2(
    val a: g0_2,
    val b: l,
    val c: gg1.j_2
) : v1.g0_2 {

    override fun a(): Int {
        return b.k().b
    }

    override fun b(index: Int): Any {
        val key = c.g(index)
        if (key == null) {
            return b.l(index)
        }
        return key
    }

    override fun c(index: Int): Any? {
        return b.j(index)
    }

    override fun d(key: Any): Int {
        return c.f(key)
    }

    override fun e(index: Int, key: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1493551140)
        // Dirty bits mark which of index, key and this provider changed.
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed or (if (composerImpl.changedInstance(key)) 32 else 16) or
            (if (composerImpl.changed(this)) 256 else 128)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Example: key's 32 bit shifts right three to 4 and index's 4 bit shifts left three to
            // 32, so the flags follow key coming before index in this call.
            v1.o_2.b(key, index, a.q, androidx.compose.runtime.internal.composableLambda(composerImpl, 726189336, true, t3_2(index, 3, this)), composerImpl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(h3.e_2(this, index, key, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is m_2) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
