/*
 * Keeps five composable lambdas as fields of one object, so each is built once and reused by the
 * Code128 screen. Four are ColumnScope blocks that stack Code128Text calls with VerticalSpacer
 * gaps. They mix large text in highlightColor with smaller plain text. The fifth draws a
 * white-tinted icon for AnimatedContent. The file-level Suppress silences Kotlin visibility
 * diagnostics for every declaration here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared composable lambdas of the Code128 screen.
 */
internal object Code128ScreenComposableSingletons {

    /**
     * This is the success block: a 32 sp title in highlightColor, a 16 dp gap, then a 16 sp
     * description in the default color.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Code128Text(
            text = stringResource(id = R.string.code128_success_title),
            color = highlightColor,
            fontSize = 32.sp,
        )
        VerticalSpacer(16.dp)
        Code128Text(
            text = stringResource(id = R.string.code128_success_description),
            fontSize = 16.sp,
        )
    }

    /**
     * This block has the same layout and sizes as lambda_1, and only the description resource
     * differs. A layout change in one block must be repeated in the other to keep the two variants
     * matching.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Code128Text(
            text = stringResource(id = R.string.code128_success_title),
            color = highlightColor,
            fontSize = 32.sp,
        )
        VerticalSpacer(16.dp)
        Code128Text(
            text = stringResource(id = R.string.code128_success_description_alternative),
            fontSize = 16.sp,
        )
    }

    /**
     * The order is reversed from the success blocks: a small 16 sp label comes first, then a wider
     * 20 dp gap, then the 32 sp value in highlightColor.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        Code128Text(
            text = stringResource(id = R.string.code128_result_label),
            fontSize = 16.sp,
        )
        VerticalSpacer(20.dp)
        Code128Text(
            text = stringResource(id = R.string.code128_result_value),
            color = highlightColor,
            fontSize = 32.sp,
        )
    }

    /**
     * Three lines are separated by 4 dp gaps. The 18 sp top and bottom lines in highlightColor
     * frame a middle line that passes neither color nor fontSize, so Code128Text's defaults apply
     * to it.
     */
    internal val lambda_4: @Composable ColumnScope.() -> Unit = {
        Code128Text(
            text = stringResource(id = R.string.code128_result_top),
            color = highlightColor,
            fontSize = 18.sp,
        )
        VerticalSpacer(4.dp)
        Code128Text(
            text = stringResource(id = R.string.code128_result_middle),
        )
        VerticalSpacer(4.dp)
        Code128Text(
            text = stringResource(id = R.string.code128_result_bottom),
            color = highlightColor,
            fontSize = 18.sp,
        )
    }

    // Icon content of an AnimatedContent keyed by a drawable resource id.
    internal val lambda_5: @Composable AnimatedContentScope.(Int) -> Unit = {
        Image(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .size(32.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
