// Stand-in for Microsoft Clarity's masking modifier (session recording, an outside service). Nothing is recorded,
// so there is nothing to hide: the modifier is returned unchanged.
package com.microsoft.clarity.modifiers

import androidx.compose.ui.Modifier

fun Modifier.clarityMask(): Modifier = this
