package it.calterel.core.components

import android.content.Context
import android.widget.Spinner
import java.util.ArrayList

fun Spinner.addHintWithArray(context: Context, arrayList: ArrayList<String>) {
    val stringArrayAdapter = HintAdapter(
        context,
        android.R.layout.simple_spinner_dropdown_item,
        arrayList
    )
    stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    adapter = stringArrayAdapter
    // Selects position count, one past the items the adapter reports, which is where the hint
    // appears.
    setSelection(stringArrayAdapter.count) //display hint
}
