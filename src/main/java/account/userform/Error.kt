/*
 * State wrapping a throwable as one of the SectionDataState variants.
 */
package account.userform

internal data class Error(val throwable: Throwable) : SectionDataState
