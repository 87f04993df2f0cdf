/*
 * Shows every eshop certificate as a 136.dp image in a horizontally centred column, spaced 8.dp
 * apart. Tapping an image hands that certificate to the caller.
 */
package io

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.catalog.api.model.data.EshopCertificate
import coil.compose.rememberAsyncImagePainter

@Composable
public fun CertificateList(
    modifier: Modifier,
    certificates: List<EshopCertificate>,
    onCertificateClick: (EshopCertificate) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is a plain Column, so every certificate is composed at once, and an empty list
        // leaves an empty column. Each painter loads its URL asynchronously through Coil.
        certificates.forEach { certificate ->
            Image(
                modifier = Modifier
                    .size(136.dp)
                    .clickable(
                        onClick = { onCertificateClick(certificate) },
                    ),
                painter = rememberAsyncImagePainter(certificate.image.url),
                contentDescription = null,
            )
        }
    }
}
