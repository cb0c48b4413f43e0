/*
 * Maps document MIME types to file extensions, gives a content URI's display name an extension
 * when it lacks a listed one, copies a stream to a file and finds a URI's MIME type. queryFileName
 * reads the name, then appendExtensionIfNeeded checks its suffix against the keys of the inverted
 * map before adding the extension for the URI's type.
 */
package it.calterel.core.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Several rtf types share ".rtf", so the inverted map keeps one entry per extension; only its keys
 * are used.
 */
val allSupportedDocumentsTypesToExtensions = mapOf(
    // doc
    "application/msword" to ".doc",
    // docx
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to ".docx",
    // pdf
    "application/pdf" to ".pdf",
    // rtf
    "text/rtf" to ".rtf",
    "application/rtf" to ".rtf",
    "application/x-rtf" to ".rtf",
    "text/richtext" to ".rtf",
    // txt
    "text/plain" to ".txt"
)

/**
 * Returns null when the query yields no cursor, no row or no name. The name gets an extension from
 * the URI's MIME type when it lacks a listed one.
 */
fun ContentResolver.queryFileName(uri: Uri): String? {
    val returnCursor = query(uri, null, null, null, null) ?: return null
    val name: String = returnCursor.use {
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            .also { if (!returnCursor.moveToFirst()) return null }
        returnCursor.getString(nameIndex) ?: return null
    }

    return appendExtensionIfNeeded(name, uri)
}

fun InputStream.copyStreamToFile(outputFile: File) {
    use { input ->
        FileOutputStream(outputFile).use { output ->
            val buffer = ByteArray(4 * 1024)
            var byteCount = input.read(buffer)
            // read returns -1 only at end of stream; each pass writes just the bytes read, at most
            // 4096.
            while (byteCount >= 0) {
                output.write(buffer, 0, byteCount)
                byteCount = input.read(buffer)
            }
            output.flush()
        }
    }
}

private fun ContentResolver.appendExtensionIfNeeded(name: String, uri: Uri): String {
    // For "report" of type application/pdf the result is "report.pdf"; "notes.txt" or an unlisted
    // type leaves the name unchanged.
    if (!name.hasKnownExtension) {
        val type = getType(uri)

        if (type != null && allSupportedDocumentsTypesToExtensions.containsKey(type)) {
            return name.plus(allSupportedDocumentsTypesToExtensions[type])
        }
    }
    return name
}

private val allSupportedDocumentsTypesToExtensionsInverted = allSupportedDocumentsTypesToExtensions.invert()

fun Uri.mimeType(cr: ContentResolver): String? {
    // Content URIs ask the resolver; other URIs are judged by the extension in the URI string,
    // lowercased before the lookup.
    return if (ContentResolver.SCHEME_CONTENT == scheme) {
        cr.getType(this)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
    }
}

private val String.hasKnownExtension: Boolean
    get() {
        // Only the text from the last dot on counts, case as given: "a.PDF" yields ".PDF", which
        // is not a listed key.
        val dot = lastIndexOf('.')

        if (dot == -1) {
            return false
        }

        val extension =  substring(dot)

        return allSupportedDocumentsTypesToExtensionsInverted.containsKey(extension)
    }

private fun <K, V> Map<K, V>.invert() = LinkedHashMap<V,K>().also { map ->
    forEach { map[it.value] = it.key }
}
