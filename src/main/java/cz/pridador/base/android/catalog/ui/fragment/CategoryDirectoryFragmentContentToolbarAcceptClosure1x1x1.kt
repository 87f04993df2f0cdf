/*
 * Wraps a receiver as a (ToolbarIntent) -> Any? function value with FunctionReferenceImpl
 * metadata, and forwards each intent to the receiver's dispatch.
 */
package cz.pridador.base.android.catalog.ui.fragment

import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarIntent
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryDirectoryFragmentContentToolbarAcceptClosure1x1x1(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (ToolbarIntent) -> Any? {

    /**
     * The cast runs on each call and throws ClassCastException if the receiver is not a
     * ToolbarViewModel.
     */
    override fun invoke(intent: ToolbarIntent) {
        (receiver as ToolbarViewModel).dispatch(intent)
    }
}
