package it.calterel.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Helper for the files of scanned pictures
 */

class ScanHelper {


    /**
     * Get The Path from uri, empty when the uri is null or cannot be queried
     * @param Context
     * @param Uri
     * @return String
     */
    fun getPath(context: Context, uri: Uri?): String {
        var path: String = ""
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // A null uri skips the query, so the cursor stays null and an empty path is returned.
        val cursor =
            uri?.let { context.contentResolver.query(it, projection, null, null, null) }
        if (cursor != null) {
            cursor.use {
                val column_index: Int = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // Only the first row of the result is read.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(column_index) ?: ""
                }
            }
        }
        return path
    }

    /**
     * Create Folder named it.kipy.android and, when no file is given, a File named orig.jpg in it
     * @param File
     * @return File
     */
    fun createTempFile(file: File?): File {
        var tempFile = file
        // The folder sits under the external storage root and is created only when missing or not
        // a directory.
        val path = File(Environment.getExternalStorageDirectory().getPath() + "/it.calterel.android")
        if (!path.exists() || !path.isDirectory()) path.mkdirs()
        // A given file is returned unchanged, but the folder is still created.
        if (file == null) {
            tempFile = File(path, "orig.jpg")
        }
        return tempFile!!
    }

    /**
     * Rewrite the picture as a JPEG at full quality
     * @param File
     * @return File
     */
    fun resizePhoto(imageFile: File): File {
        // Decodes and overwrites the same file, keeping its pixel dimensions.
        val bitmap = BitmapFactory.decodeFile(imageFile.path) ?: return imageFile
        return compressPhoto(imageFile, bitmap)
    }

    /**
     * Compress of photo
     * @param File,Bitmap
     * @return File
     */
    private fun compressPhoto(photoFile: File, bitmap: Bitmap): File {
        // On IOException the trace is printed and the file is still returned, so callers cannot
        // tell the write failed.
        try {
            val fout = FileOutputStream(photoFile)
            fout.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                fout.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return photoFile
    }

}
