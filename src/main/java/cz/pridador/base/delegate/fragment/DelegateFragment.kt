package cz.pridador.base.delegate.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments; the delegate activity looks up its visible screens among them.
 */
abstract class DelegateFragment : Fragment()
