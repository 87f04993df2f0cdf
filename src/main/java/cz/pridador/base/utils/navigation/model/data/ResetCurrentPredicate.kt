/*
 * A parcelable predicate that is invoked with a tab identifier and returns whether it matches:
 * never, always, or only when the identifier equals a stored one.
 */
package cz.pridador.base.utils.navigation.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import tab.TabIdentifier
import tab.TabIdentifierParceler
sealed class ResetCurrentPredicate : Parcelable {

    abstract operator fun invoke(tabIdentifier: TabIdentifier): Boolean

    @Parcelize
    data object Never : ResetCurrentPredicate() {

        override fun invoke(tabIdentifier: TabIdentifier): Boolean = false
    }

    @Parcelize
    data object Always : ResetCurrentPredicate() {

        override fun invoke(tabIdentifier: TabIdentifier): Boolean = true
    }

    @Parcelize
    @TypeParceler<TabIdentifier, TabIdentifierParceler>
    data class IfMatching(val tabIdentifier: TabIdentifier) : ResetCurrentPredicate() {

        // The this qualifier selects the stored property, because the parameter shadows it; the
        // two identifiers are compared with equals.
        override fun invoke(tabIdentifier: TabIdentifier): Boolean = this.tabIdentifier == tabIdentifier

    }

}
