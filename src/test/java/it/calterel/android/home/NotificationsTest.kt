/*
 * Tests of the notifications screen and the home badge. Notifications come from documents and
 * shares made through UserDocs and StubServers. The list is reached through
 * R.id.notifications_layout and grows page by page as it is scrolled to its end. The badge count
 * is read from a private field of ImageBadgeView and polled with settle until it reaches the
 * expected value. Tapping a notification is checked for where it leads: a document detail or the
 * archive.
 */
package it.calterel.android.home

import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.nikartm.support.ImageBadgeView
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val host = AppHost()
    private val email = "notes-${System.nanoTime()}@example.com"

    /**
     * Reads the badge's private badgeValue by reflection; it is nullable, so the result is Int?.
     */
    private fun badge(): Int? = ImageBadgeView::class.java.getDeclaredField("badgeValue")
        .apply { isAccessible = true }.get(host.find<ImageBadgeView>(R.id.notifications_icon)) as Int?

    private fun listed() = host.find<RecyclerView>(R.id.notifications).adapter!!.itemCount

    @Test
    fun notificationsArePagedToTheEndAndOpenTheirDocument() {
        host.existingUser(email)
        val docs = UserDocs(email)
        val first = docs.create("Ricevuta 01")
        // 45 documents give 45 notifications, "Ricevuta 02" to "Ricevuta 45" zero-padded.
        for (i in 2..45) docs.create("Ricevuta %02d".format(i))
        host.launch()
        host.click(R.id.notifications_layout)
        // Pages hold 20: the first load shows 20, and two scrolls to the end load 40 and then all
        // 45.
        assertEquals(20, listed())
        host.scrollListToEnd(R.id.notifications)
        host.scrollListToEnd(R.id.notifications)
        assertEquals(45, listed())

        // The oldest one, the last of the list: "Documento generico" is ready.
        val list = host.find<RecyclerView>(R.id.notifications)
        // Position 44 is the last row, the oldest notification, which belongs to the first
        // document created.
        list.scrollToPosition(44)
        host.settle()
        // A view holder exists only once its row is bound, hence the scroll and settle before the
        // lookup.
        list.findViewHolderForAdapterPosition(44)!!.itemView.performClick()
        host.settle()
        assertTrue(host.top is DocumentDetailActivity)
        assertEquals(first, host.top.intent.getSerializableExtra("DOCUMENT_ID_KEY"))
    }

    @Test
    fun aNewNotificationShowsOnTheBadgeUntilItIsRead() {
        host.existingUser(email)
        val lucaEmail = "luca-${System.nanoTime()}@example.com"
        StubServers.store().existingUser(lucaEmail, "Luca", "Bianchi")
        host.launch()
        // The badge is polled until it reads 0, since it loads after launch.
        host.settle(until = { badge() == 0 })
        host.click(R.id.notifications_layout)
        assertTrue(host.texts().toString(), "Nessuna notifica" in host.texts())

        val luca = UserDocs(lucaEmail)
        // Luca shares a document with the user; returning to home lets the badge pick it up, and
        // it is polled until it reads 1.
        luca.share(luca.create("Polizza auto"), email)
        host.click(R.id.home_layout)
        host.settle(until = { badge() == 1 })

        host.click(R.id.notifications_layout)
        // The refresh loads the new notification; once it is shown as read, the badge drops back
        // to 0.
        host.pullToRefresh(R.id.swipe_layout)
        assertTrue(host.texts().toString(), "Luca Bianchi ha condiviso un documento con te" in host.texts())
        host.settle(until = { badge() == 0 })
    }

    @Test
    fun aNotificationOfAnEndedShareOpensTheArchive() {
        host.existingUser(email)
        val lucaEmail = "luca-${System.nanoTime()}@example.com"
        StubServers.store().existingUser(lucaEmail, "Luca", "Bianchi")
        val luca = UserDocs(lucaEmail)
        // The share is made and then revoked, which yields a "Condivisione terminata"
        // notification.
        luca.revoke(luca.share(luca.create("Polizza auto"), email))
        host.launch()
        host.click(R.id.notifications_layout)
        host.click("Condivisione terminata")
        assertTrue(host.top is HomeActivity)
        // That notification leads to HomeActivity on the archive, showing its Tutti and Condivisi
        // tabs.
        assertTrue(host.texts().toString(), "Archivio" in host.texts() && "Tutti" in host.texts() && "Condivisi" in host.texts())
    }
}
