/*
 * Renders Field form entries as text inputs whose behaviour depends on fieldType: date and list
 * fields open pickers through FieldListener, while other types are typed into directly. Each bind
 * first undoes the EditText state a previous Field may have left, then sets the hint, stroke
 * colour and helper text and fills in stored data. Only after that does it attach a TextWatcher,
 * so edits are reported to onFieldChangedListener under the field's code. The holder keeps that
 * watcher so the next bind can detach it before the view shows another item.
 */
package it.calterel.android.ui.adapters

import android.content.res.ColorStateList
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.R
import it.calterel.android.databinding.ItemDocumentFieldBinding
import it.calterel.android.model.documents.Field
import it.calterel.core.utils.formatToViewDateDefaults
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toDate
import it.calterel.core.utils.toEditable
import java.util.Date

class FieldsAdapter(
    private val listener: FieldListener
) : ListAdapter<Field, FieldsAdapter.FieldsViewHolder>(FieldsDiffCallback()) {

    /**
     * Values compared against Field.fieldType; a null type or any other string is handled as plain
     * text input.
     */
    companion object {
        const val FIELD_TYPE_STRING = "string"
        const val FIELD_TYPE_DATE = "date"
        const val FIELD_TYPE_NUMBER = "number"
        const val FIELD_TYPE_LIST = "list"
    }

    /**
     * The date and list callbacks hand the host a function to call with the chosen value; the
     * adapter then writes that value into the field and reports it through onFieldChangedListener.
     */
    interface FieldListener {
        fun onDateClickListener(callback: (Date) -> Unit)
        fun onListClickListener(title: String, values: List<String>, callback: (String) -> Unit)
        fun onFieldChangedListener(fieldCode: String?, value: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldsViewHolder {
        // The row is inflated without a parent, so explicit params are needed for it to fill the
        // list width.
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FieldsViewHolder(
            ItemDocumentFieldBinding.inflate(LayoutInflater.from(parent.context))
                .apply { root.layoutParams = layoutParams }
        )
    }

    override fun onBindViewHolder(holder: FieldsViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class FieldsViewHolder(
        val binding: ItemDocumentFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Watcher added by the latest bind. It is removed at the start of the next bind so that a
         * reused holder stops reporting edits under the previous field's code.
         */
        private var attachedWatcher: TextWatcher? = null

        fun bind(field: Field, listener: FieldListener): TextWatcher {
            with(binding) {
                // Restores the click handler, focus and cursor settings, which a previous date or
                // list bind on this view may have turned off.
                attachedWatcher?.let { fieldEt.removeTextChangedListener(it) }
                fieldEt.setOnClickListener(null)
                fieldEt.isFocusableInTouchMode = true
                fieldEt.isCursorVisible = true
                var currentField = field
                var type = field.fieldType
                if (type != null) {
                    // Date and list fields cannot be typed into: focus and cursor are disabled and
                    // a tap opens the host's picker instead.
                    if (type == FIELD_TYPE_DATE) {
                        fieldTil.endIconDrawable = ContextCompat.getDrawable(
                            binding.root.context, R.drawable.ic_date
                        )
                        fieldEt.isClickable = true
                        fieldEt.isCursorVisible = false
                        fieldEt.isFocusable = false
                        fieldEt.setOnClickListener {
                            listener.onDateClickListener {
                                binding.fieldEt.setText(it.formatToViewDateDefaults().toEditable())
                                // The picked date is shown in view format, then slashes are turned
                                // into dashes before it is reported, so a date displayed as
                                // dd/MM/yyyy is sent as dd-MM-yyyy.
                                val typedValue = binding.fieldEt.text?.toString()?.replace("/", "-")
                                listener.onFieldChangedListener(
                                    currentField.code, typedValue
                                )
                            }
                        }
                    } else if (type == FIELD_TYPE_LIST) {
                        fieldTil.endIconDrawable = ContextCompat.getDrawable(
                            root.context, R.drawable.ic_dropdown
                        )
                        fieldEt.isClickable = true
                        fieldEt.isCursorVisible = false
                        fieldEt.isFocusable = false
                        fieldEt.setOnClickListener {
                            // The options are built at tap time from the f, m, home and business
                            // entries, in that order, skipping null values. Any HTML in a value is
                            // rendered to plain text and trimmed.
                            val values = ArrayList<String>()
                            val fields = currentField.values
                            if (fields != null) {
                                fields.f?.value?.let {
                                    values.add(Html.fromHtml(it).trim().toString())
                                }
                                fields.m?.value?.let {
                                    values.add(Html.fromHtml(it).trim().toString())
                                }
                                fields.home?.value?.let {
                                    values.add(Html.fromHtml(it).trim().toString())
                                }
                                fields.business?.value?.let {
                                    values.add(Html.fromHtml(it).trim().toString())
                                }
                            }
                            listener.onListClickListener(
                                currentField.name ?: "",
                                values
                            ) {
                                // The chosen option is written to the field and reported under
                                // this field's code.
                                binding.fieldEt.setText(it.toEditable())
                                listener.onFieldChangedListener(
                                    currentField.code,
                                    it
                                )
                            }
                        }
                    }
                }
                // Maps fieldType to a keyboard class; list and unknown types fall back to plain
                // text.
                fun getInputType(type: String?): Int {
                    if (type != null) {
                        when (type) {
                            FIELD_TYPE_STRING -> return InputType.TYPE_CLASS_TEXT
                            FIELD_TYPE_NUMBER -> return InputType.TYPE_CLASS_NUMBER
                            FIELD_TYPE_DATE -> return InputType.TYPE_CLASS_DATETIME
                        }
                    }
                    return InputType.TYPE_CLASS_TEXT
                }

                // The asterisk version is always built but becomes the hint only when required is
                // true; otherwise the plain name is used. For a required field named "Email", the
                // hint reads "Email*" with only the asterisk coloured.
                var hintWithAsterisk: CharSequence? = currentField.name
                val asteriskColor =
                    ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor)
                val ssb = SpannableStringBuilder()
                    .append(hintWithAsterisk)
                val asteriskSpan =
                    ForegroundColorSpan(asteriskColor)
                ssb.append("*")
                ssb.setSpan(
                    asteriskSpan,
                    ssb.length - 1,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (currentField.required == true) hintWithAsterisk = ssb
                // Highlighted fields get the same core colour as the asterisk on their box stroke.
                if (currentField.highlight == true) fieldTil.setBoxStrokeColor(
                    ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor)
                )
                // Without the bell flag, the help text goes to the layout's built-in helper line.
                // With it, the separate helperText view shows the text rendered from HTML, and the
                // box stroke is given a fixed colour.
                if (currentField.iconBell != true) {
                    helperText.gone()
                    fieldTil.helperText = currentField.helpText
                } else {
                    // The final empty state set matches any state, and every entry maps to the
                    // same colour, so the stroke looks the same whether the field is focused,
                    // hovered, enabled or none of these.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf(android.R.attr.state_hovered),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf()
                    )
                    val colors = intArrayOf(
                        ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor),
                        ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor),
                        ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor),
                        ContextCompat.getColor(root.context, it.calterel.core.R.color.kipyColor)
                    )
                    val colorStateList = ColorStateList(states, colors)
                    fieldTil.setBoxStrokeColorStateList(colorStateList)
                    helperText.show()
                    helperText.text = Html.fromHtml(currentField.helpText)
                }

                fieldTil.hint = hintWithAsterisk
                // setRawInputType changes the keyboard class without changing how the text is
                // transformed for display.
                fieldEt.setRawInputType(getInputType(currentField.fieldType))
                // Clearing and filling the text happen before the new watcher is attached, and the
                // previous one was already removed, so this bind reports no change of its own.
                fieldEt.setText("")

                // Stored data is shown only when it is non-empty. Dates are parsed as yyyy-MM-dd
                // and reformatted for display, and stay blank if parsing yields null. List data is
                // shown only when it equals the raw f, m, home or business value, so other data
                // leaves the field empty. All other types show the data as it is.
                if (!currentField.data.isNullOrEmpty()) {
                    if (currentField.fieldType == FIELD_TYPE_DATE) {
                        val date = currentField.data?.toDate("yyyy-MM-dd")
                        val formattedDate = date?.let { date.formatToViewDateDefaults() }
                        binding.fieldEt.setText(
                            formattedDate?.toEditable())
                    } else {
                        if (currentField.fieldType == FIELD_TYPE_LIST) {
                            if (currentField.values?.f?.value == currentField.data) {
                                binding.fieldEt.setText(
                                    currentField.data?.toEditable())
                            } else if (currentField.values?.m?.value == currentField.data) {
                                binding.fieldEt.setText(
                                    currentField.data?.toEditable())
                            } else if (currentField.values?.home?.value == currentField.data) {
                                binding.fieldEt.setText(
                                    currentField.data?.toEditable())
                            } else if (currentField.values?.business?.value
                                == currentField.data
                            ) {
                                binding.fieldEt.setText(
                                    currentField.data?.toEditable())
                            }
                        } else {
                            binding.fieldEt.setText(
                                currentField.data?.toEditable())
                        }
                    }
                }
                // Reports the whole current text after each edit, keyed by the bound field's code.
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        listener.onFieldChangedListener(currentField.code, s.toString())
                    }
                }
                fieldEt.addTextChangedListener(textWatcher)
                attachedWatcher = textWatcher
                // Returned to the caller; onBindViewHolder does not use it.
                return textWatcher
            }
        }
    }
}
