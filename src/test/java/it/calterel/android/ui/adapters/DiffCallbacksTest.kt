/*
 * Unit tests for three DiffUtil item callbacks. For each, `areItemsTheSame` must compare only an
 * identity key, while `areContentsTheSame` must notice any other change. Documents are built by
 * parsing JSON with the app's Moshi, so they go through the same adapter the network module
 * provides.
 */
package it.calterel.android.ui.adapters

import it.calterel.android.di.NetworkModule
import it.calterel.android.model.documents.Document
import it.calterel.android.model.sort.OrderType
import it.calterel.android.model.tag.Tag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A row stays the same item while its identity holds, and rebinds when anything else changes. */
class DiffCallbacksTest {
    /**
     * Only id and title vary; every other field is fixed, so two documents differ only where a
     * test chooses.
     */
    private fun document(id: Int, title: String): Document = NetworkModule.provideMoshi().adapter(Document::class.java)
        .fromJson(
            """{"id":$id,"title":"$title","current_user_is_owner":true,"favorited_by_current_user":false,
            "has_watermark":false,"has_password":false,"reviewed_by_user":true,"shareable_by_current_user":true,
            "shares_count":0,"user_id":1}"""
        )!!

    @Test
    fun sameItemByIdentityAndSameContentsByEquality() {
        val documents = DocumentsDiffCallback()
        // Same id with a different title: same item, different contents, so the row is rebound
        // rather than replaced.
        assertTrue(documents.areItemsTheSame(document(1, "Patente"), document(1, "Passaporto")))
        assertFalse(documents.areContentsTheSame(document(1, "Patente"), document(1, "Passaporto")))
        assertFalse(documents.areItemsTheSame(document(1, "Patente"), document(2, "Patente")))

        val orders = OrderTypeDiffCallback()
        // Order types with the same first two values but a different flag are one item with
        // changed contents.
        assertTrue(orders.areItemsTheSame(OrderType("Titolo", "title", false), OrderType("Titolo", "title", true)))
        assertFalse(orders.areContentsTheSame(OrderType("Titolo", "title", false), OrderType("Titolo", "title", true)))
        // Same label but a different second value: different items, so the label alone is not the
        // identity.
        assertFalse(orders.areItemsTheSame(OrderType("Data", "created_at", false), OrderType("Data", "updated_at", false)))

        val tags = TagsDiffCallback()
        // Tags with the same name and different counts are one item whose contents changed.
        assertTrue(tags.areItemsTheSame(Tag("casa", 1), Tag("casa", 2)))
        assertFalse(tags.areContentsTheSame(Tag("casa", 1), Tag("casa", 2)))
        assertFalse(tags.areItemsTheSame(Tag("casa", 1), Tag("auto", 1)))
    }
}
