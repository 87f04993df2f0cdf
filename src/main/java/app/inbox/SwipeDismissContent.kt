package app.inbox

import androidx.compose.runtime.Composer
import app.theme.color.ColorQuadSet
import app.theme.color.ColorModel
import datetime.DateInstant
import discussion.ui.ContentLambda
import icons.IconSource
import app.payment.ui2.LambdaWrapper

class SwipeDismissContent(
    val item: ColorQuadSet,
    val dismissState: Function0<Unit>,
    val swipeEnabled: Boolean,
    val title: String,
    val icon: IconSource,
    val subtitle: String,
    val link: String,
    val model: ColorModel,
    val actions: DateInstant,
) : Function3<r1.i2_2, Composer, Int, Unit> {
    /**
     * The low bits of intValue are change flags: the body may be skipped only when (intValue and
     * 17) equals 16, and bit 0 forces it to run.
     */
    override fun invoke(scope: r1.i2_2, composer: Composer, intValue: Int) {
        val changed = (intValue and 17) != 16
        val force = (intValue and 1)
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(force, changed)) {
            val colors = item
            // A disabled swipe drops the enabled colour so the disabled colour is used as
            // background.
            var value: u3.w_2? =
                u3.w_2(colors.enabledColor())
            if (!swipeEnabled) {
                value = null
            }
            val background = value?.a ?: colors.disabledColor()
            // The integer keys identify each remembered lambda group and must stay stable and
            // distinct between recompositions.
            val titleContent = h3.h_2.e(
                503852960,
                LambdaWrapper(title, 3, icon),
                composerImpl
            )
            val bodyContent = h3.h_2.e(
                1045983025,
                ContentLambda(
                    subtitle, colors, link, model, actions, swipeEnabled
                ),
                composerImpl
            )
            // 3456 passes the callee its change flags for the arguments.
            NotificationContainer(
                background,
                dismissState,
                titleContent,
                bodyContent,
                composerImpl,
                3456,
                0
            )
        } else {
            composerImpl.V()
        }
    }
}
