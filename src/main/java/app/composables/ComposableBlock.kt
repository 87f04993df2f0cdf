package app.composables

import androidx.compose.runtime.Composer

/**
 * A composable body in its compiled form: called with the Composer and the changed flags.
 */
typealias ComposableBlock = (Composer, Int) -> Unit
