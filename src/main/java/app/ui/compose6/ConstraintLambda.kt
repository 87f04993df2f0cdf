package app.ui.compose6

import common.KeyedEntry

/**
 * Shared lambda: kinds 0 and 1 link the anchors of a constrained child to its parent,
 * kinds 2 and 3 read the key and the content type of a [KeyedEntry].
 */
class ConstraintLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kind selects the behaviour, so one class serves both constraint links and both key readers.
     * A kind above 3 falls through to the content-type branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Kinds 0 and 1 both link the scope's f and g anchors to the parent's e and f.
                // They differ only in the middle link: e to d with f(...) for kind 0, d to c with
                // g(...) for kind 1.
                val scope = p1 as r5.a_2
                val parent = scope.c
                org.bouncycastle.pqc.crypto.xmss.a_2.g(scope.f, parent.e)
                org.bouncycastle.pqc.crypto.xmss.a_2.f(scope.e, parent.d)
                org.bouncycastle.pqc.crypto.xmss.a_2.f(scope.g, parent.f)
                Unit
            }
            1 -> {
                val scope = p1 as r5.a_2
                val parent = scope.c
                org.bouncycastle.pqc.crypto.xmss.a_2.g(scope.f, parent.e)
                org.bouncycastle.pqc.crypto.xmss.a_2.g(scope.d, parent.c)
                org.bouncycastle.pqc.crypto.xmss.a_2.f(scope.g, parent.f)
                Unit
            }
            // The casts throw ClassCastException when p1 is not a KeyedEntry, so callers must pass
            // only such entries for kinds 2 and 3.
            2 -> (p1 as KeyedEntry).key
            else -> (p1 as KeyedEntry).contentType
        }

    /**
     * These are shared singletons, so they allocate no per-call instances and compare as the same
     * instance across recompositions.
     */
    companion object {
        @JvmField
        val startConstraint = ConstraintLambda(0)

        @JvmField
        val endConstraint = ConstraintLambda(1)
    }
}
