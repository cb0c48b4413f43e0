/*
 * Listener for upload progress; of its methods, ProgressRequestBody calls only onProgress, with
 * cumulative bytes and the total length.
 */
package it.calterel.android.repository.service

interface ProgressCallback {
    fun onStart(
        totalFilesSize: Int?,
        totalFiles: Int?
    )

    fun onProgress(bytesUploaded: Long, totalBytes: Long)
    fun onError(error: String?)
    fun onSuccess(url: String?)
}
