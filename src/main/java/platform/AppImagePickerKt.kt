/*
 * Shows the image at a URL, loaded asynchronously by Coil's painter, with no content description
 * and width-filling scale by default.
 */
@file:JvmName("AppImagePickerKt")

package platform

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.rememberAsyncImagePainter

@Composable
fun AppImage(
    url: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.FillWidth
) {
    Image(
        painter = rememberAsyncImagePainter(url),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}
