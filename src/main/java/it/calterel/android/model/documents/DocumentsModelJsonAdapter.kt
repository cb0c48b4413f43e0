/*
 * Converts DocumentsModel to and from JSON, delegating the "documents" array and the "meta" object
 * to adapters obtained from the Moshi instance. Because meta has a Kotlin default, fromJson
 * records in a bitmask whether its key was seen. When meta was read, it uses the plain
 * constructor; otherwise it makes a reflective call that lets Kotlin fill in the default. toJson
 * writes both keys in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentsModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("documents", "meta")

    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java),
            emptySet(), "documents")

    private val nullableDocumentsMetaAdapter: JsonAdapter<DocumentsMeta?> =
            moshi.adapter(DocumentsMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<DocumentsModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DocumentsModel"})"

    override fun fromJson(reader: JsonReader): DocumentsModel {
        var documents: List<Document>? = null
        var meta: DocumentsMeta? = null
        // All bits start set. Bit 1 stands for the meta parameter and is cleared once "meta" is
        // read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documents = nullableListOfDocumentAdapter.fromJson(reader)
                1 -> {
                    meta = nullableDocumentsMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, meaning meta was present. For example, {"documents": [],
        // "meta": null} arrives here with -3 and uses the plain constructor, while {"documents":
        // []} keeps -1 and takes the reflective path.
        if (mask0 == -3) {
            return DocumentsModel(documents, meta)
        }
        // The constructor with the extra Int mask and marker parameters applies the default for
        // each defaulted parameter whose bit is still set, so with mask -1 meta becomes null.
        val localConstructor: Constructor<DocumentsModel> = this.constructorRef ?:
                DocumentsModel::class.java.getDeclaredConstructor(List::class.java,
                DocumentsMeta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(documents, meta, mask0, null)
    }

    /**
     * Like DocumentsMetaJsonAdapter, this rejects a null value and always writes both keys,
     * leaving the output of null properties to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value_.documents)
        writer.name("meta")
        nullableDocumentsMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
