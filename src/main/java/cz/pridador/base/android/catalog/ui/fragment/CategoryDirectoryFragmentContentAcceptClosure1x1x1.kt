/*
 * Wraps a receiver as a (CategoryDirectoryIntent) -> Any? function value. FunctionReferenceImpl
 * carries its name and signature metadata, and calling it forwards the intent to the receiver's
 * dispatch.
 */
package cz.pridador.base.android.catalog.ui.fragment

import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryDirectoryFragmentContentAcceptClosure1x1x1(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (CategoryDirectoryIntent) -> Any? {

    /**
     * The receiver is cast on every call, so a receiver that is not a CategoryDirectoryViewModel
     * throws ClassCastException at invoke time.
     */
    override fun invoke(intent: CategoryDirectoryIntent) {
        (receiver as CategoryDirectoryViewModel).dispatch(intent)
    }
}
