package app.productdetail.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.z1_2
import app.catalog.ui.BannerHeightProvider
import app.category.ui.actionBannerCarousel
import app.category.ui.bannerBackgroundColor
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection

/**
 * One composable lambda with two layouts: variant 0 draws product alternatives, and variant 1
 * draws a category action banner. Constructor arguments are stored in shared fields whose meaning
 * depends on the variant.
 */
class CategoryBannerSection : ke1.g_2<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val content: Any?

    @JvmField
    val contentState: Any?

    @JvmField
    val dimension: Float

    @JvmField
    val contentExtra: Any?

    @JvmField
    val firstAction: ke1.d_2<*, *>?

    @JvmField
    val secondAction: ke1.d_2<*, *>?

    @JvmField
    val thirdAction: ke1.d_2<*, *>?

    constructor(
        banner: CategoryActionBanner?,
        listState: u1.g0_2?,
        dimension: Float,
        carousel: CategoryActionBannerCarousel?,
        firstAction: ke1.d_2<*, *>?,
        secondAction: ke1.d_2<*, *>?,
        thirdAction: ke1.d_2<*, *>?,
    ) {
        // Banner layout. The three actions are passed straight to the carousel.
        variant = 1
        content = banner
        contentState = listState
        this.dimension = dimension
        contentExtra = carousel
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
    }

    /**
     * Flags 0x11 select the "changed" bit of the scope parameter plus the force bit. The value 16
     * means unchanged and not forced, so the body may be skipped.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val section = content as ProductDetailSection.AlternativesSection
                // In variant 0 the generic fields hold the five section callbacks in constructor
                // order.
                val first = contentState as SectionCallback?
                val second = contentExtra as SectionCallback?
                val third = firstAction as SectionCallback?
                val fourth = secondAction as SectionCallback?
                val fifth = thirdAction as SectionEventCallback?
                scope as r1.d0_2
                val flags = changed as Int
                val shouldCompose = (flags and 0x11) != 16
                val startedComposer = composer as z2.p_2
                if (startedComposer.S(flags and 1, shouldCompose)) {
                    ProductAlternatives(
                        section.alternatives,
                        dimension,
                        first,
                        second,
                        third,
                        fourth,
                        fifth,
                        startedComposer,
                        0
                    )
                } else {
                    startedComposer.V()
                }
                return ud1.z_2.a
            }
            else -> {
                val banner = content as CategoryActionBanner
                val listState = contentState as u1.g0_2?
                val carousel = contentExtra as CategoryActionBannerCarousel?
                scope as u1.p_2
                val flags = changed as Int
                val shouldCompose = (flags and 0x11) != 16
                val startedComposer = composer as z2.p_2
                if (startedComposer.S(flags and 1, shouldCompose)) {
                    val density = startedComposer.j(z1_2.h) as l5.c_2
                    var heightState = startedComposer.N()
                    val empty = z2.k_2.a
                    if (heightState === empty) {
                        // Derived state created once per composition slot. It captures the list
                        // state, density and dimension from the first composition only.
                        heightState = z2.q_2.r(BannerHeightProvider(listState, density, dimension))
                        startedComposer.n0(heightState)
                    }
                    // The banner height is a derived state, so reading it inside the layer block
                    // does not recompose this lambda.
                    val bannerHeight = heightState as z2.v2_2<*>
                    val backgroundColor = bannerBackgroundColor(banner.type, startedComposer)
                    val rectangleShape = u3.c0_2.b
                    val bannerModifier = r3.h_2.c(
                        r1.l2_2.n(
                            l1.r_2.f(n3.o_2.a, backgroundColor, rectangleShape),
                            (startedComposer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                        )
                    )
                    var layerBlock = startedComposer.N()
                    if (layerBlock === empty) {
                        // The layer block is cached once because it reads the height state lazily.
                        layerBlock = StateLayerBlock(bannerHeight, 8)
                        startedComposer.n0(layerBlock)
                    }
                    val layeredModifier = u3.c0_2.n(bannerModifier, layerBlock as ke1.d_2<*, *>)
                    val boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false)
                    val compoundKey = startedComposer.T
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = startedComposer.l()
                    val materializedModifier = wd.e_2.O(layeredModifier, startedComposer)
                    val nodeFactory = n4.h_2.b
                    startedComposer.g0()
                    // Insert a new node on first composition; otherwise reuse the existing one.
                    if (startedComposer.S) {
                        startedComposer.k(nodeFactory)
                    } else {
                        startedComposer.q0()
                    }
                    z2.q_2.J(boxMeasurePolicy, n4.h_2.f, startedComposer)
                    z2.q_2.J(localMap, n4.h_2.e, startedComposer)
                    z2.q_2.x(startedComposer, keyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, startedComposer)
                    z2.q_2.J(materializedModifier, n4.h_2.d, startedComposer)
                    actionBannerCarousel(banner, carousel, firstAction, secondAction, thirdAction, startedComposer, 0)
                    // Closes the box node opened by g0 after the carousel is emitted inside it.
                    startedComposer.q(true)
                } else {
                    startedComposer.V()
                }
                return ud1.z_2.a
            }
        }
    }

    constructor(
        section: ProductDetailSection.AlternativesSection?,
        dimension: Float,
        first: SectionCallback?,
        second: SectionCallback?,
        third: SectionCallback?,
        fourth: SectionCallback?,
        fifth: SectionEventCallback?,
    ) {
        // Alternatives layout. Callback fields are reused for the five section callbacks.
        variant = 0
        content = section
        this.dimension = dimension
        contentState = first
        contentExtra = second
        firstAction = third
        secondAction = fourth
        thirdAction = fifth
    }
}
