/*
 * Returns a copy of the incoming view state with one boolean flag set to the captured isLoading,
 * leaving other fields unchanged.
 */
package app.flow.continuations

import app.catalog.localtitle.LocalTitleViewState

// The index selects which state and which flag receive the value.
class LoadingBririNo(private val isLoading: Boolean, private val index: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (index) {
            0 -> {
                // Unchecked cast: any other argument type throws.
                it as NoticeViewState
                it.copy(
                    paused = isLoading
                )
            }
            1 -> {
                it as LocalTitleViewState
                it.copy(
                    loading = isLoading
                )
            }
            else -> {
                // Index 2 and any other value, such as -1, take this branch.
                it as LocalTitleViewState
                it.copy(
                    refreshing = isLoading
                )
            }
        }
    }

}
