/*
 * Opens NewsInfoActivity from the executor's a() context as a navigation side effect.
 */
package cz.pridador.base.android.news.info.ui.navigation.command

import Ez.c_2

import android.content.Intent

import cz.pridador.base.android.news.info.ui.activity.NewsInfoActivity
import cz.pridador.base.utils.navigation.command.SideEffect

class NewsInfoCommand : SideEffect() {

    override fun consumeExecute(executor: c_2) {
        val intent = Intent(
            executor.a(),
            NewsInfoActivity::class.java
        )
        // SINGLE_TOP reuses the activity when it is already on top instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        executor.a().startActivity(intent)
    }
}
