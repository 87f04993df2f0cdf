/*
 * Range format attaching a NavigationReference to the text between startExclusive and
 * endExclusive.
 */
package app.richtext

import navigation.reference.NavigationReference

data class TextNavigationReferenceFormat(val navigationReference: NavigationReference, override val startExclusive: Int, override val endExclusive: Int) : RangeFormat()
