/*
 * Hosts the news info screen in a bare frame container and reports its lifecycle to the injected
 * router: ON_SCREEN on creation and CLOSED on finish.
 */
package cz.pridador.base.android.news.info.ui.activity

import O5.z4_2

import Pc.a_2

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.commit

import cz.pridador.base.android.news.info.ui.fragment.NewsInfoFragment
import cz.pridador.base.api.news.info.api.model.data.NewsInfoState
import cz.pridador.eshop.app.AlzaEshopApplication
import cz.pridador.eshop.app.di.h_2

import j.j_2

import javax.inject.Inject

class NewsInfoActivity : j_2() {

    @Inject
    lateinit var newsInfoRouter: a_2

    override fun finish() {
        // CLOSED goes to the router before the superclass finish, so it is sent however the finish
        // is triggered.
        newsInfoRouter.d.j(NewsInfoState.CLOSED)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = FrameLayout(this).apply {
            id = R.id.news_info_activity_frame_layout
        }

        setContentView(view)

        ((z4_2.d(this) as h_2) as AlzaEshopApplication).c().inject(this)

        // Depends on the injection just above, because reading the lateinit router earlier would
        // throw.
        newsInfoRouter.d.j(NewsInfoState.ON_SCREEN)
        // The fragment is added only on a fresh start, so a recreated activity keeps the fragment
        // restored by its manager.
        savedInstanceState ?: supportFragmentManager?.commit {
            add(R.id.news_info_activity_frame_layout, NewsInfoFragment.Factory().createNewInstance())
        }
    }
}
