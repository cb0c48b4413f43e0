package it.calterel.core.components

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import it.calterel.core.utils.OnDatePicked
import it.calterel.core.utils.toCalendar
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Shows the platform date picker opened on the default date. The picked day is handed to the
 * callback as local midnight of that day.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var callback: OnDatePicked? = null

    companion object {
        private const val DEFAULT_DATE = "DEFAULT_DATE"

        fun getInstance(defaultDate: Date): DatePickerFragment = DatePickerFragment().apply {
            arguments = Bundle().apply { putLong(DEFAULT_DATE, defaultDate.time) }
        }
    }

    /**
     * The callback is kept only by this instance, so a picker recreated by the system reports to
     * no one.
     */
    fun show(manager: FragmentManager, tag: String?, callback: OnDatePicked) {
        this.callback = callback
        show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Date(requireArguments().getLong(DEFAULT_DATE)).toCalendar()
        return DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        callback?.invoke(GregorianCalendar(year, month, dayOfMonth).time)
    }
}
