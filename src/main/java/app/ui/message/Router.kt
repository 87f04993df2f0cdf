package app.ui.message

import androidx.fragment.app.FragmentActivity

/**
 * Navigation router of one activity; the activity builds it lazily, once it is ready for use.
 */
class Router(val activity: FragmentActivity)
