/*
 * Suspend function that pairs its two strings, first then second, unchanged.
 */
package cz.pridador.base.android.web.common.ui.compose

class CombineStrings : suspend (String, String) -> Pair<String, String> {
    override suspend fun invoke(first: String, second: String): Pair<String, String> = first to second
}
