/*
 * Holds an optional annotated text graph and an untyped reference map.
 */
package app.navigation.compose

class NavigationState(
    val graph: androidx.compose.ui.text.AnnotatedString?,
    val navigationReferences: Map<*, *>,
)
