/*
 * Shows a bottom sheet with a title, a subtitle and a tappable list of options, opened fully
 * expanded and not draggable. onCreateDialog stores the dialog, and onCreateView fills the header
 * and the list. onStart runs after both and adjusts the stored dialog's behavior. Tapping the
 * header dismisses the sheet.
 */
package it.calterel.core.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.calterel.core.R
import it.calterel.core.data.Option

/**
 * The defaults give the no-argument constructor the system uses to recreate a showing sheet (after
 * a rotation); the options' actions cannot be restored, so that sheet lists none.
 */
class OptionsPickerBottomSheetDialogFragment(
    private val title: String = "",
    private val subtitle: String = "",
    private val options: List<Option> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateDialog; because it is lateinit, reading it before then throws.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: OptionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.options_picker_view_bottom_sheet, container)
        view.findViewById<LinearLayout>(R.id.header).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).text = subtitle
        adapter = OptionsAdapter()
        view.findViewById<RecyclerView>(R.id.options_list).adapter = adapter
        adapter.submitList(options)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, once the dialog exists. With dragging turned off, swiping down
        // no longer closes the sheet, which leaves the header tap to dismiss it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
    }
}
