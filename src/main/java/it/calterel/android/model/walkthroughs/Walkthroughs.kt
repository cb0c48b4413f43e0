/*
 * Holds an optional Meta value and an optional list of walkthroughs.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class Walkthroughs(
    public val meta: Meta?,
    public val walkthroughs: List<Walkthrough>?
)
