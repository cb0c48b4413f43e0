package it.calterel.core.components

import android.content.Context
import android.widget.ArrayAdapter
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

/**
 * The last item is the hint: it is left out of the count, so the drop-down never lists it, while
 * the spinner can still show it as the selected item.
 */
class HintAdapter(
    context: Context,
    resource: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getCount(): Int {
        val count = super.getCount()
        return if (count > 0) count - 1 else count
    }
}
