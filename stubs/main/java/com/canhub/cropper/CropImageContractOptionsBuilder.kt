/*
 * Stand-in for the `options(uri) { ... }` builder of the earlier com.canhub.cropper releases, which
 * the served com.vanniktech:android-image-cropper 4.5.0 (same package) no longer has. A small working
 * replacement written from this app's callers (CameraFragment, ScanDocumentActivity): it builds the
 * served CropImageContractOptions and hands each builder call on to the served CropImageOptions.
 */
package com.canhub.cropper

import android.net.Uri

/**
 * Receiver of the options block; only the calls the app makes are here.
 */
class CropImageOptionsBuilder internal constructor(private val cropImageOptions: CropImageOptions) {

    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        cropImageOptions.guidelines = guidelines
    }
}

/**
 * Options for CropImageContract: the image at [uri], cropped with the served defaults as changed by
 * [builder].
 */
fun options(uri: Uri? = null, builder: CropImageOptionsBuilder.() -> Unit = {}): CropImageContractOptions {
    val cropImageOptions = CropImageOptions()
    CropImageOptionsBuilder(cropImageOptions).builder()
    return CropImageContractOptions(uri, cropImageOptions)
}
