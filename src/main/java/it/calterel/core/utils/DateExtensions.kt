package it.calterel.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The patterns below are the ones the app reads back with String.toDate, which parses with
 * Locale.ITALIAN in the device time zone and then adds the zone's raw offset.
 */
private const val VIEW_DATE = "yyyy/MM/dd"
private const val VIEW_DATE_TIME = "yyyy/MM/dd HH:mm"
private const val SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'"

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Birth dates and share expirations as shown in profile and share screens, e.g. "2000-12-25". The
 * profile screens send this text back as the birth date and read it with "yyyy-MM-dd". The profile
 * picker callback hands a nullable date; null gives an empty text.
 */
fun Date?.formatToPersonalData(): String =
    this?.let { SimpleDateFormat(DOCUMENT_DATE, Locale.ITALIAN).format(it) } ?: ""

/**
 * A calendar day for the server, in the device time zone, e.g. "2000-12-25"; read back with
 * "yyyy-MM-dd". null gives an empty text, as above.
 */
fun Date?.formatToServerDateDefaults(): String =
    this?.let { SimpleDateFormat(DOCUMENT_DATE, Locale.ITALIAN).format(it) } ?: ""

/**
 * An instant for the server, written in UTC with 24-hour time, e.g. "2021-05-01T15:30:00Z". It is
 * read back with "yyyy-MM-dd'T'HH:mm:ss", whose added raw offset turns the UTC time into local
 * time again.
 */
fun Date.formatToServerDateTimeDefaults(): String =
    SimpleDateFormat(SERVER_DATE_TIME, Locale.ITALIAN).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)

/**
 * Dates in document fields, e.g. "2021/05/01". Swapping "/" for "-" gives the "yyyy-MM-dd" value
 * stored in the field.
 */
fun Date.formatToViewDateDefaults(): String = SimpleDateFormat(VIEW_DATE, Locale.ITALIAN).format(this)

/**
 * Date and time of a notification, e.g. "2021/05/01 15:30".
 */
fun Date.formatToNotificationDate(): String = SimpleDateFormat(VIEW_DATE_TIME, Locale.ITALIAN).format(this)

/**
 * Date and time of a history entry, e.g. "2021/05/01 15:30".
 */
fun Date.formatToTimelineDate(): String = SimpleDateFormat(VIEW_DATE_TIME, Locale.ITALIAN).format(this)
