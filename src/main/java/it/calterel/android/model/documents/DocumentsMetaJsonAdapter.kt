/*
 * Converts DocumentsMeta to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object once, matching each key against the options table. It hands each value to one of two
 * shared delegate adapters, then builds the data class from the collected locals. toJson writes
 * the same thirteen keys back in a fixed order. The options positions and the numbered branches in
 * fromJson must stay in step: index 7 is "next_url", so moving a key in the table without moving
 * its branch would store values in the wrong property.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentsMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentsMeta>() {

    /**
     * Precomputed key table. Its positions are the indices 0 to 12 that selectName returns, and -1
     * means no key matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
            "documents_favorited_count", "documents_owned_count", "documents_shared_to_count",
            "documents_shared_with_count", "documents_visible_by_count", "next_page", "next_url",
            "per_page", "prev_page", "prev_url", "total_count", "total_pages")

    /**
     * Requested with the boxed java.lang.Integer type so a JSON null can come back as null. This
     * one adapter is shared by all eleven Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentPage")

    /**
     * Shared by the two URL properties, next_url and prev_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextUrl")

    override fun toString(): String = "GeneratedJsonAdapter(${"DocumentsMeta"})"

    /**
     * Each property starts as null and keeps that value unless its key is read, so a missing key
     * and an explicit JSON null both give null. If a key repeats, the later value wins because
     * each read overwrites the local.
     */
    override fun fromJson(reader: JsonReader): DocumentsMeta {
        var currentPage: Int? = null
        var documentsFavoritedCount: Int? = null
        var documentsOwnedCount: Int? = null
        var documentsSharedToCount: Int? = null
        var documentsSharedWithCount: Int? = null
        var documentsVisibleByCount: Int? = null
        var nextPage: Int? = null
        var nextUrl: String? = null
        var perPage: Int? = null
        var prevPage: Int? = null
        var prevUrl: String? = null
        var totalCount: Int? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "per_page": 20 yields index 8 and sets perPage to 20, while an unlisted
            // key such as "foo" yields -1.
            when (reader.selectName(options)) {
                0 -> currentPage = nullableIntAdapter.fromJson(reader)
                1 -> documentsFavoritedCount = nullableIntAdapter.fromJson(reader)
                2 -> documentsOwnedCount = nullableIntAdapter.fromJson(reader)
                3 -> documentsSharedToCount = nullableIntAdapter.fromJson(reader)
                4 -> documentsSharedWithCount = nullableIntAdapter.fromJson(reader)
                5 -> documentsVisibleByCount = nullableIntAdapter.fromJson(reader)
                6 -> nextPage = nullableIntAdapter.fromJson(reader)
                7 -> nextUrl = nullableStringAdapter.fromJson(reader)
                8 -> perPage = nullableIntAdapter.fromJson(reader)
                9 -> prevPage = nullableIntAdapter.fromJson(reader)
                10 -> prevUrl = nullableStringAdapter.fromJson(reader)
                11 -> totalCount = nullableIntAdapter.fromJson(reader)
                12 -> totalPages = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, otherwise the reader would
                    // next meet that value where it expects a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All thirteen parameters are passed explicitly, since DocumentsMeta declares no default
        // values.
        return DocumentsMeta(
                currentPage = currentPage,
                documentsFavoritedCount = documentsFavoritedCount,
                documentsOwnedCount = documentsOwnedCount,
                documentsSharedToCount = documentsSharedToCount,
                documentsSharedWithCount = documentsSharedWithCount,
                documentsVisibleByCount = documentsVisibleByCount,
                nextPage = nextPage,
                nextUrl = nextUrl,
                perPage = perPage,
                prevPage = prevPage,
                prevUrl = prevUrl,
                totalCount = totalCount,
                totalPages = totalPages
        )
    }

    /**
     * The adapter itself rejects null, so callers that may hold a null DocumentsMeta need the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentsMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, null or not. Whether a null property actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("documents_favorited_count")
        nullableIntAdapter.toJson(writer, value_.documentsFavoritedCount)
        writer.name("documents_owned_count")
        nullableIntAdapter.toJson(writer, value_.documentsOwnedCount)
        writer.name("documents_shared_to_count")
        nullableIntAdapter.toJson(writer, value_.documentsSharedToCount)
        writer.name("documents_shared_with_count")
        nullableIntAdapter.toJson(writer, value_.documentsSharedWithCount)
        writer.name("documents_visible_by_count")
        nullableIntAdapter.toJson(writer, value_.documentsVisibleByCount)
        writer.name("next_page")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.name("next_url")
        nullableStringAdapter.toJson(writer, value_.nextUrl)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.perPage)
        writer.name("prev_page")
        nullableIntAdapter.toJson(writer, value_.prevPage)
        writer.name("prev_url")
        nullableStringAdapter.toJson(writer, value_.prevUrl)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.endObject()
    }
}
