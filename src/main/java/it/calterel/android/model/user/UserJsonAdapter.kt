/*
 * Converts between JSON objects and User values for Moshi, mapping snake_case keys such as
 * "auth0_id" to camelCase constructor parameters. Reading walks the object once and sends each
 * key, by its index in options, to an adapter for its type. Along the way mask0 records which
 * defaulted parameters the JSON supplied. When all three defaulted keys are present, User is built
 * with a plain constructor call. Otherwise the synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef, and called with the mask. Writing emits every key in the
 * same fixed order.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Order matters here: selectName returns a key's position in this list, so the when branches
     * in fromJson assume "address" is 0 and "calendar_url" is 14. Inserting or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "auth0_id",
        "birth_date",
        "city",
        "country",
        "email",
        "firstname",
        "id",
        "lastname",
        "legal_consents_attributes",
        "legal_consents_completed",
        "state_province",
        "zipcode",
        "settings",
        "calendar_url"
    )

    /**
     * One adapter serves every String? key, not only address; the name given here is just the
     * field label handed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableMutableListOfLegalConsentAttributesAdapter:
            JsonAdapter<MutableList<LegalConsentAttributes>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            LegalConsentAttributes::class.java), emptySet(),
            "legalConsentsAttributes")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for legal_consents_completed reads
     * as null instead of failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "legalConsentsCompleted")

    private val nullableSettingsAdapter: JsonAdapter<Settings?> =
        moshi.adapter(Settings::class.java, emptySet(), "settings")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * 26 is the exact length of "GeneratedJsonAdapter(User)": 21 characters of prefix, 4 for the
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var address: String? = null
        var auth0Id: String? = null
        var birthDate: String? = null
        var city: String? = null
        var country: String? = null
        var email: String? = null
        var firstname: String? = null
        var id: Int? = null
        var lastname: String? = null
        var legalConsentsAttributes: MutableList<LegalConsentAttributes>? = null
        var legalConsentsCompleted: Boolean? = null
        var stateProvince: String? = null
        var zipcode: String? = null
        var settings: Settings? = null
        var calendarUrl: String? = null
        // mask0 starts with every bit set. Bit n stands for constructor parameter n, and a set bit
        // tells the defaults constructor to use that parameter's default. Reading a defaulted key
        // clears its bit, so a key present with a JSON null still replaces the default with null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; a key that never appears leaves its
            // local at null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    auth0Id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    birthDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // A JSON null for id fails here at once with unexpectedNull, while an absent
                    // id is only caught after endObject, through missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                8 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    legalConsentsAttributes =
                        nullableMutableListOfLegalConsentAttributesAdapter.fromJson(reader)
                    // Clears bit 10, the position of legalConsentsAttributes among User's
                    // constructor parameters; bit 11 and bit 15 below play the same role for
                    // legalConsentsCompleted and calendarUrl.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                10 -> {
                    legalConsentsCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                11 -> {
                    stateProvince = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    settings = nullableSettingsAdapter.fromJson(reader)
                }
                14 -> {
                    calendarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff73ff has every bit set except 10, 11 and 15, meaning all three defaulted keys were
        // read. Example: JSON with both legal consent keys but no calendar_url leaves mask0 at
        // 0xfffff3ff. That value differs, so the reflective branch runs and calendarUrl takes its
        // default.
        if (mask0 == 0xffff73ff.toInt()) {
            // All defaulted parameters read from JSON are set, invoke the constructor directly
            return User(
                address = address,
                auth0Id = auth0Id,
                birthDate = birthDate,
                city = city,
                country = country,
                email = email,
                firstname = firstname,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lastname = lastname,
                legalConsentsAttributes = legalConsentsAttributes,
                legalConsentsCompleted = legalConsentsCompleted,
                stateProvince = stateProvince,
                zipcode = zipcode,
                settings = settings,
                calendarUrl = calendarUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> =
                this.constructorRef ?:
                User::class.java.getDeclaredConstructor(
                    String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                String::class.java, MutableList::class.java,
                Boolean::class.javaObjectType, String::class.java,
                String::class.java, Settings::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored so later reads skip getDeclaredConstructor. The parameter types
                    // listed above must match User's declared defaults constructor exactly, or the
                    // lookup throws NoSuchMethodException.
                    this.constructorRef = it
            }
            // Arguments follow the constructor's declared order. The eighth slot is a String
            // parameter with no JSON key here; it gets null, and its bit 7 stays set so its
            // default applies. The remaining read values follow in order, then the mask, then null
            // for the trailing marker parameter. A missing id throws before the call is made.
            return localConstructor.newInstance(
                address,
                auth0Id,
                birthDate,
                city,
                country,
                email,
                firstname,
                null,
                id ?: throw Util.missingProperty("id", "id", reader),
                lastname,
                legalConsentsAttributes,
                legalConsentsCompleted,
                stateProvince,
                zipcode,
                settings,
                calendarUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in options order. Whether null-valued fields appear in the output
     * depends on the JsonWriter's serializeNulls setting. A null User itself is rejected rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("auth0_id")
        nullableStringAdapter.toJson(writer, value_.auth0Id)

        writer.name("birth_date")
        nullableStringAdapter.toJson(writer, value_.birthDate)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)

        writer.name("legal_consents_attributes")
        nullableMutableListOfLegalConsentAttributesAdapter.toJson(writer,
            value_.legalConsentsAttributes)

        writer.name("legal_consents_completed")
        nullableBooleanAdapter.toJson(writer, value_.legalConsentsCompleted)

        writer.name("state_province")
        nullableStringAdapter.toJson(writer, value_.stateProvince)

        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)

        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value_.settings)

        writer.name("calendar_url")
        nullableStringAdapter.toJson(writer, value_.calendarUrl)

        writer.endObject()
    }
}
