/*
 * Inflates activity_main under AppTheme and checks that it holds FrameLayouts with ids
 * activity_root_view and root_view. It also checks that app_name resolves to "Eshop".
 */
package cz.pridador.eshop

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun mainLayoutHoldsTheViewsThatTheStartLooksUp() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before inflating, so theme attributes used by the layout can resolve.
        context.setTheme(R.style.AppTheme)
        // Inflated with no parent, so the root is returned on its own and findViewById searches
        // only this layout.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_main, null)
        assertNotNull(root.findViewById<FrameLayout>(R.id.activity_root_view))
        assertNotNull(root.findViewById<FrameLayout>(R.id.root_view))
        assertEquals("Eshop", context.getString(R.string.app_name))
    }
}
