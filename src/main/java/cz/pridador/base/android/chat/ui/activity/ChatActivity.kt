/*
 * Hosts the chat screens in a single container built in code. On a fresh start it adds the chat
 * list, built from an optional descriptor extra, and, when detail params are supplied, swaps the
 * list for the chat detail in a second transaction. After recreation it adds nothing and leaves
 * the restored fragments in place.
 */
package cz.pridador.base.android.chat.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import baseui.BaseActivity
import cz.pridador.base.android.chat.ui.fragment.ChatDetailFragment
import cz.pridador.base.android.chat.ui.fragment.ChatListFragment
import cz.pridador.base.lib.chat.model.data.ChatDetailParamsWrapper
import cz.pridador.base.lib.chat.model.data.DescriptorWrapper
import helpers.WindowHelpers

class ChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowHelpers.setDecorFitsSystemWindows(
            window,
            false,
        )
        super.onCreate(savedInstanceState)

        val container = FrameLayout(this).apply {
            id = 815181382
        }

        setContentView(container)

        // With saved state, the fragment manager restores the earlier fragments itself, so adding
        // here would create duplicates.
        val fragmentManager = if (savedInstanceState == null) {
            supportFragmentManager
        } else {
            null
        }

        if (fragmentManager != null && fragmentManager.findFragmentById(container.id) == null) {
            fragmentManager.beginTransaction().apply {
                val descriptor = intent.getParcelableExtra<DescriptorWrapper>("DescriptorWrapper")?.descriptor
                add(container.id, ChatListFragment.create(descriptor), null)
                commit()
            }

            val chatDetailParamsWrapper = intent.getParcelableExtra<ChatDetailParamsWrapper>("ChatDetailParamsWrapper")
            if (chatDetailParamsWrapper != null) {
                chatDetailParamsWrapper.params?.let { params ->
                    fragmentManager.beginTransaction().apply {
                        // The replace removes the list added just above, so the detail is shown
                        // alone with no back stack entry to return to the list.
                        replace(container.id, ChatDetailFragment.create(params))
                        disallowAddToBackStack()
                        commit()
                    }
                }
            }
        }
    }

    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
}
