/*
 * Builds a Compose screen from a view model's state. ObroRenScreen gets an ObroRenViewModel,
 * collects its state in a lifecycle-aware way, and hands the state and the dispatch function to
 * the scaffold's toolbar and content. ObroRenContent lays out a scrollable page that stacks three
 * layers in one Box: a header drawn by device3, a column with the logo and the title, and a
 * foreground column. The foreground column is offset so the image card overlaps the header's lower
 * edge. Below the card come the info sections and two buttons, which call the caller's callbacks.
 */
package app.obroren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.ButtonStyle
import button.ButtonText
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.eshop.R
import divider.FacadeDivider
import app.cache.MappedFlow
import java.util.Locale
import resources.localizedString
import scaffold.AlzaScaffold
import spacing.VerticalSpacer
import app.ui.strings.UiStrings
import app.theme.style.LocalColorTheme

@Composable
fun ObroRenScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes.
    val viewModel = viewModel<ObroRenViewModel>()
    // The same method reference goes to both the toolbar and the content, so every intent reaches
    // this one view model.
    val onIntent = viewModel::dispatch
    // remember keeps a single MappedFlow across recompositions, and the identity transform passes
    // the states through unchanged. collectAsStateWithLifecycle collects only while the lifecycle
    // is at least STARTED.
    val state by remember { MappedFlow(transform = { it }, source = viewModel.state) }.collectAsStateWithLifecycle()
    AlzaScaffold(
        topBar = { ObroRenToolbar(onIntent) }
    ) {
        ObroRenStateContent(viewModel, state, onIntent)
    }
}

@Composable
fun ObroRenLogo(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // A null contentDescription makes the logo decorative for accessibility. The tint uses the
        // theme text color, the same color the title uses.
        Icon(
            painter = painterResource(R.drawable.logo_alza_neo),
            contentDescription = null,
            modifier = Modifier.height(32.dp),
            tint = LocalColorTheme.current.text.value
        )
    }
}

// Renders nothing.
@Composable
fun ObroRenPlaceholder() {
}

@Composable
fun ObroRenContent(
    params: ObroRenParams,
    onAboutClick: () -> Unit,
    onRentClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    ) {
        // Children of the Box are drawn in order, so each later column sits on top of the header.
        Box(modifier = Modifier.fillMaxSize()) {
            val headerHeight = 200.dp
            val logoWidth = 126.dp

            device3(
                modifier = Modifier.align(Alignment.TopCenter),
                height = headerHeight,
                colors = listOf(LocalColorTheme.current.brandPrimaryLight, LocalColorTheme.current.blue500)
            )

            // The height is 200dp + 126dp / 2 = 263dp, which matches the bottom of the overlapping
            // card area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight + logoWidth / 2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                VerticalSpacer(24.dp)

                ObroRenLogo()

                VerticalSpacer(16.dp)

                ObroRenTitle(params.screenTitle)
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The spacer is 200dp − 63dp = 137dp, so the card's top edge starts 63dp above the
                // header's bottom edge.
                VerticalSpacer(headerHeight - (logoWidth / 2))

                ImageCardItemComposable(
                    itemWidth = logoWidth,
                    imageUrl = params.imgUrl
                )

                VerticalSpacer(12.dp)

                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Emits one TitleSection per item, in list order, with 12dp gaps between them.
                    // An empty list emits nothing.
                    params.screenInfoItems.map { item ->
                        TitleSection(item)
                    }
                }

                VerticalSpacer(18.dp)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Button(
                        text = ButtonText(text = localizedString(UiStrings.payOneThirdNow).uppercase(Locale.ROOT)),
                        onClick = onAboutClick,
                        style = ButtonStyle.FLAT_PRIMARY,
                        testTag = "ObroRenAboutButton"
                    )

                    FacadeDivider(32.dp)

                    Button(
                        text = ButtonText(text = localizedString(UiStrings.rent)),
                        onClick = onRentClick,
                        modifier = Modifier.wrapContentWidth(),
                        testTag = "ObroRenRentButton"
                    )
                }
            }
        }
    }
}

@Composable
fun ObroRenTitle(
    text: String,
    modifier: Modifier = Modifier
) {

    // The text fills the width minus 16dp on each side, so centered alignment centers it on the
    // screen.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = LocalColorTheme.current.text.value,
        fontSize = 20.sp,
        textAlign = TextAlign.Center
    )
}
