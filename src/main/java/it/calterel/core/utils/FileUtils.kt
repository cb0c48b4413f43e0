package it.calterel.core.utils

import android.content.Context
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    /**
     * A new empty JPEG file in the app's cache directory. The name starts with the current time
     * and gets a unique suffix, so files made within the same second do not collide.
     */
    fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", context.cacheDir)
    }

    /**
     * Copies the whole stream into file, replacing its content, and closes the stream. A null
     * stream leaves the file as it is.
     */
    fun copyInputStreamToFile(inputStream: InputStream?, file: File) {
        inputStream?.copyStreamToFile(file)
    }
}
