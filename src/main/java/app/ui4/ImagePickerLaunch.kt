package app.ui4

import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the picker for more images: the first launcher (GetContent / GetMultipleContents, input: images); when no
 * activity answers it, the second one is tried with the same input.
 */
fun launchImagePicker(primary: ActivityResultLauncher<String>, fallback: ActivityResultLauncher<String>) {
    try {
        primary.launch("image/*")
    } catch (e: ActivityNotFoundException) {
        fallback.launch("image/*")
    }
}
