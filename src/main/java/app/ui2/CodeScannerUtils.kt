/*
 * Holds a Compose camera scanner wrapper and a block-aligned decryption helper. BarcodeScanner
 * gets the process camera provider and passes it, the lifecycle owner and all callbacks to a
 * PreviewViewFactory, which is shown through AndroidView. cipherBlocks zero-pads its input to
 * whole 16-byte blocks, decrypts it through CbcMode with the given key and IV, and cuts the result
 * back to the input length.
 */
package app.ui2

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.bytes.AesKey
import app.bytes.ByteLengthStrategy
import app.bytes.CbcMode
import app.vision.PreviewViewFactory

@Composable
fun BarcodeScanner(
    modifier: Modifier,
    scanOption: Int,
    onCodeDetected: (String) -> Unit,
    onScanSuccess: (String) -> Unit,
    onScanFailure: () -> Unit,
    onScanComplete: () -> Unit,
    onCameraInitializationError: () -> Unit
) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // This has no keys, so the provider future is requested once per composition entry and kept
    // across recompositions.
    val scanner = remember {
        ProcessCameraProvider.getInstance(context)
    }
    // Keyed on every input, so a changed callback or option produces a new factory instance.
    val factory = remember(
        scanner,
        scanOption,
        onCodeDetected,
        onScanSuccess,
        onScanFailure,
        onScanComplete,
        owner,
        onCameraInitializationError
    ) {
        PreviewViewFactory(scanner, owner, onCameraInitializationError, scanOption, onCodeDetected, onScanSuccess, onScanFailure, onScanComplete)
    }
    AndroidView(factory = factory, modifier = modifier)
}

fun cipherBlocks(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
    // Wrap the key and copy the input
    val wrappedKey = AesKey(key)
    val ivCopy = data.copyOfRange(0, data.size)

    val cbc = CbcMode
    val blockPad = ByteLengthStrategy.FULL_LENGTH

    if (blockPad == blockPad) {
        // Pad to whole 16-byte blocks, process, then trim back to the input length
        val size = ivCopy.size
        val remainder = size % 16
        // For example, 20 bytes give remainder 4 and paddedLen 32, copyOf appends 12 zero bytes,
        // and the trim below returns the first 20 decrypted bytes. An exact multiple such as 32 is
        // left unpadded.
        val paddedLen = if (remainder != 0) (size / 16 + 1) * 16 else size
        val padded = ivCopy.copyOf(paddedLen)
        val decryptedPadded = cbc.decrypt(padded, wrappedKey, ByteLengthStrategy.TRIMMED_LENGTH, iv)
        return decryptedPadded.copyOf(ivCopy.size)
    }

    return cbc.decrypt(ivCopy, wrappedKey, blockPad, iv)
}
