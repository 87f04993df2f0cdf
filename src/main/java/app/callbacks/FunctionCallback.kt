package app.callbacks

import android.view.MenuItem

import com.google.android.gms.tasks.OnFailureListener
import android.view.MenuItem.OnMenuItemClickListener
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

// import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment (no such class; see onMenuItemClick)

public class FunctionCallback(
    val function: (Any?) -> Any?,
    val kind: Int
) : OnFailureListener, Transformer, OnMenuItemClickListener {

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

    public override fun Flow<Any?>.transform(): Flow<Any?> {
        return this@FunctionCallback.function.invoke(this) as Flow<Any?>
    }

    public override fun onMenuItemClick(item: MenuItem): Boolean {
        // BottomBarFragment.tabIndex: names no member of any BottomBarFragment in the tree; a no-op read left out.
        // The function must return a Boolean, otherwise the cast throws ClassCastException.
        return this.function.invoke(item) as Boolean
    }
}
