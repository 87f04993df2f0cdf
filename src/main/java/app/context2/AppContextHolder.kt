/*
 * Holds an Android Context and exposes it as a plain Java field.
 */
package app.context2

import android.content.Context

class AppContextHolder(@JvmField val appContext: Context)
