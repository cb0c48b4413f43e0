package it.calterel.core.utils

import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The formats the app writes agree with the patterns its own code parses them back with. */
class DateExtensionsTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun rome() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun dayFormatsRoundTripThroughTheAppsParsers() {
        // Profile birth date: read with "yyyy-MM-dd", shown and sent back as the same text.
        assertEquals("1985-03-31", "1985-03-31".toDate("yyyy-MM-dd").formatToPersonalData())
        assertEquals("1985-03-31", "1985-03-31".toDate("yyyy-MM-dd").formatToServerDateDefaults())
        // Document date fields: shown as "yyyy/MM/dd", stored with "/" swapped for "-".
        val shown = "2024-02-29".toDate("yyyy-MM-dd")!!.formatToViewDateDefaults()
        assertEquals("2024/02/29", shown)
        assertEquals("2024/02/29", shown.replace("/", "-").toDate("yyyy-MM-dd")!!.formatToViewDateDefaults())
        assertEquals("", null.formatToPersonalData())
    }

    @Test
    fun serverInstantIsUtcAndReadsBackAsTheSameInstant() {
        val instant = Date(1610721000000L) // 2021-01-15 14:30 UTC, 15:30 in Rome
        val server = instant.formatToServerDateTimeDefaults()
        assertEquals("2021-01-15T14:30:00Z", server)
        // SharesAdapter reads it with "yyyy-MM-dd'T'HH:mm:ss", adding the zone's raw offset.
        assertEquals(instant, server.toDate("yyyy-MM-dd'T'HH:mm:ss"))
        assertEquals("2021/01/15 15:30", instant.formatToNotificationDate())
        assertEquals(
            "2021/01/15 15:30",
            "2021-01-15T14:30:00.000Z".toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!.formatToTimelineDate()
        )
    }
}
