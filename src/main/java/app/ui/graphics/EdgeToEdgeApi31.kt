package app.ui.graphics

import android.app.Activity
import app.messaging.internal.EdgeToEdgeBase

/**
 * Launch screen handling from API 31, where the platform draws the launch screen itself.
 */
class EdgeToEdgeApi31(activity: Activity) : EdgeToEdgeBase(activity)
