package app.callbacks

import android.view.MenuItem

import app.async.FailureListener
import app.menu.MenuItemListener
import app.mvi.Transformer
import app.streams.EventStream

import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment

public class FunctionCallback(
    val function: (Any?) -> Any?,
    val kind: Int
) : FailureListener, Transformer, MenuItemListener {

    /**
     * Both kinds pass the exception to the wrapped function in the same way.
     */
    public override fun onFailure(e: Exception) {
        when (this.kind) {
            0 -> {
                this.function.invoke(e)
            }

            else -> {
                this.function.invoke(e)
            }
        }
    }

    public override fun transform(mviUseCase: EventStream): EventStream {
        val resultFlow: EventStream = this.function.invoke(mviUseCase) as EventStream
        return resultFlow
    }

    public override fun onMenuItemClick(item: MenuItem): Boolean {
        BottomBarFragment.tabIndex
        // The function must return a Boolean, otherwise the cast throws ClassCastException.
        return this.function.invoke(item) as Boolean
    }
}
