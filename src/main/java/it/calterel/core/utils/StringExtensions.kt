/*
 * Validators, converters and formatters added as String extensions, mostly thin wrappers over
 * Android and Java parsers that turn failures into false, null or a fallback value instead of
 * throwing.
 */
package it.calterel.core.utils

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import org.json.JSONObject
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val SERVER_DATE_FORMAT_LOCALE= "yyyy-MM-dd'T'HH:mm:ss"
const val DOCUMENT_DATE = "yyyy-MM-dd"
const val DOCUMENT_DATE_NEW = "EEE MMM dd HH:mm:ss zzz yyyy"
/**
 * Requires at least one lowercase letter, uppercase letter, digit and listed symbol, and eight or
 * more characters drawn only from those sets.
 */
private val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[`~#@\$!%^*?&()+\\-_=<>,./';:{}|])" +
        "[A-Za-z\\d`~#@\$!%^*?&()+\\-_=<>,./';:{}|]{8,}$"

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.isEmail() = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isPassword() = Pattern.compile(PASSWORD_PATTERN).matcher(this).matches()

fun String.isJSONObject() = try {
    JSONObject(this)
    true
} catch (e: Exception) {
    false
}

fun String.isUrl() = URLUtil.isValidUrl(this)

/**
 * Counts anything Double parsing accepts, so "1e3" is numeric too.
 */
fun String.isNumeric(): Boolean = try {
    this.toDouble()
    true
} catch (e: NumberFormatException) {
    false
}

fun String.isPhoneNumber() = Patterns.PHONE.matcher(this).matches()

/**
 * Keeps the first at characters and appends three dots, e.g. "abcdef".ellipsize(3) gives "abc...".
 */
fun String.ellipsize(at: Int): String = if (length > at) "${substring(0, at)}..." else this


fun String.toDate(withFormat: String = "yyyy/MM/dd HH:mm"): Date? =
        SimpleDateFormat(withFormat, Locale.ITALIAN).run {
          try {
            parse(this@toDate)
          } catch (e: ParseException) {
            e.printStackTrace()
            null
          }
        }?.toCalendar()?.apply {
          // Shifts the parsed time forward by the calendar zone's raw offset in whole hours, e.g.
          // 3600000 ms adds one hour.
          add(Calendar.HOUR, TimeUnit.MILLISECONDS.toHours(this.timeZone.rawOffset.toLong()).toInt())

        }?.time

fun String.toCalendar(withFormat: String = "yyyy/MM/dd HH:mm"): Calendar =
        SimpleDateFormat(withFormat, Locale("it")).apply {
      timeZone = TimeZone.getTimeZone("Europe/Berlin")
    }.run {
      var calendar: Calendar? = null

          try {
            calendar = parse(this@toCalendar).toCalendar()
              calendar.timeZone = TimeZone.getTimeZone("Europe/Berlin")
          } catch (e: ParseException) {
            e.printStackTrace()
          }
      // Null on a parse failure, which the elvis below replaces with the current time.
      calendar
    } ?: Date().toCalendar()

fun String.plainText() = Html.fromHtml(this).toString()

fun String.toCamelCase(): String {
    if (TextUtils.isEmpty(this)) return ""
    // Upper-cases only the first character and lower-cases the rest, so "hELLO wORLD" becomes
    // "Hello world".
    return "${this[0].uppercaseChar()}${substring(1).lowercase(Locale.ROOT)}"
}

fun String.sha256(): String {
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(this.toByteArray(charset("UTF-8")))
        val hexString = StringBuilder()
        for (b in hash) {
            // Masking with 0xff keeps negative bytes in 0..255; single-digit values get a leading
            // zero, so the result is always 64 lowercase hex characters.
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
