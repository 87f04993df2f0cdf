/*
 * Starts a system picker through the held ActivityResultLauncher and always returns Unit. The mode
 * decides what is sent: a visual media request limited to images, or an array of MIME types.
 */
package app.dynamicform;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** Launches the picker with the shared pick request (modes 0 and 2) or for PDF files only. */
public final class PdfPickerLauncher implements Function0 {
  public final int mode;
  public final ActivityResultLauncher launcher;

  public PdfPickerLauncher(ActivityResultLauncher launcher, int mode) {
    this.mode = mode;
    this.launcher = launcher;
  }

  @Override
  public final Object invoke() {
    // The launcher's contract must accept the input it is given. Modes 0 and 2 send a
    // PickVisualMediaRequest, while mode 1 and any other value send a String array, so a
    // mismatched launcher fails at launch.
    switch (mode) {
      case 0:
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        break;
      case 1:
        {
          // A MIME-type array is the input that document contracts such as OpenDocument take; here
          // it allows PDF only.
          String[] mimeTypes = {"application/pdf"};
          launcher.launch(mimeTypes);
          break;
        }
      case 2:
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        break;
      default:
        {
          String[] mimeTypes = {"application/pdf"};
          launcher.launch(mimeTypes);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
