/*
 * Ignores the Context and returns an empty list, with NO_OP as a shared instance.
 */
package app.datastore

import android.content.Context

class NoOpContextFunction : (Context) -> List<Any?> {

    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }

    companion object {
        val NO_OP = NoOpContextFunction()
    }
}
