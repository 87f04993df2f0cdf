package ui.flow

import androidx.compose.ui.Modifier

/**
 * The node a ChildHolderElement creates: while attached it is listed in its holder's children,
 * so ChildList.forEachChild can ask it to bring a rect on screen. The element moves it between
 * holders on update.
 */
internal class ChildHolderNode : Modifier.Node() {
    var childHolder: ChildList? = null

    override val shouldAutoInvalidate: Boolean = false

    override fun onAttach() {
        childHolder?.children?.add(this)
    }

    override fun onDetach() {
        childHolder?.children?.remove(this)
    }
}
