package app.edgetoedge

import android.content.Context

/**
 * Edge-to-edge helper that the app's start declares as a Factory (MultiLambda case 10); built by
 * app.di6.ContextServiceFactory2 kind 7 over the application context, always with edgeToEdgeType 1.
 */
class EdgeToEdgeHelper(
    @JvmField val context: Context,
    @JvmField val edgeToEdgeType: Int,
)
