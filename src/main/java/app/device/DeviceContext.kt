package app.device

import android.content.Context

/** Holds the context used to check Google Play services availability. */
class DeviceContext(val context: Context)
