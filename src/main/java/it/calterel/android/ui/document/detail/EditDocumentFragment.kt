/*
 * Lets the user edit a document's title and fields, reading and writing a view model scoped to the
 * host activity. onCreateView starts setupObserver, and each SUCCESS emission of
 * viewModel.document rebuilds the screen through setupView, which first reapplies pending edits
 * from editedFieldsMap onto currentDocument. The title watcher and the FieldListener callbacks
 * write user input back into editedFieldsMap. Saving and adding tags both check required fields
 * first, comparing fieldsMap against requiredFields. Success is reported to the caller with
 * setResult(RESULT_OK) before the activity finishes or navigation goes up.
 */
package it.calterel.android.ui.document.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentEditDocumentBinding
import it.calterel.android.ui.adapters.FieldsAdapter
import it.calterel.android.ui.tag.AddTagActivity
import it.calterel.core.components.OptionsPickerBottomSheetDialogFragment
import it.calterel.core.data.Option
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showDatePicker
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import it.calterel.core.utils.toEditable
import timber.log.Timber
import java.util.Date

@AndroidEntryPoint
class EditDocumentFragment : Hilt_EditDocumentFragment(), FieldsAdapter.FieldListener {
    private lateinit var binding: FragmentEditDocumentBinding
    private lateinit var adapter: FieldsAdapter
    /**
     * Scoped to the activity, so editedFieldsMap and the loaded document outlive this fragment's
     * view and are shared with the rest of the activity.
     */
    internal val viewModel: DocumentDetailViewModel by activityViewModels()
    private lateinit var picker: OptionsPickerBottomSheetDialogFragment
    /**
     * Captured only on the first setupView, while still null, so later reloads do not change it;
     * saveDocument uses it to choose between navigateUp and finish.
     */
    private var reviewedByUser: Boolean? = null
    /**
     * Kept so setupView can detach the previous watcher before rebinding; otherwise every reload
     * would stack another watcher on the same EditText.
     */
    private var titleWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditDocumentBinding.inflate(inflater)
        setupObserver()
        return binding.root
    }

    /**
     * Runs on every SUCCESS emission, so all listeners and the adapter are rebuilt on each reload.
     */
    private fun setupView() {
        val doc = viewModel.currentDocument
        // Populate changed fields
        doc?.fields?.forEach { field ->
            if (viewModel.editedFieldsMap.containsKey(field.code)) {
                // Pending edits override stored data, so a reload, such as the one after a failed
                // save, still shows the user's unsaved values.
                field.data = viewModel.editedFieldsMap[field.code]
            }
        }
        // The title is kept in the same map as the field edits, under the key "title" rather than
        // a field code.
        if (viewModel.editedFieldsMap.containsKey("title") && doc != null) {
            doc.title = viewModel.editedFieldsMap["title"]
        }
        if (reviewedByUser == null) {
            reviewedByUser = doc?.reviewedByUser == true
        }

        val titleEditable = doc?.title?.toEditable()
        // The old watcher is removed and the new one is added only after setText, so filling in
        // the title does not record it as an edit.
        titleWatcher?.let { binding.docNameFieldEt.removeTextChangedListener(it) }
        binding.docNameFieldEt.setText(titleEditable)
        binding.docNameFieldEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.editedFieldsMap["title"] = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { titleWatcher = it })
        binding.saveHeaderBtn.setOnClickListener {
            saveDocument()
        }

        binding.saveBtn.setOnClickListener {
            saveDocument()
        }

        binding.addTagBtn.setOnClickListener {
            if (areRequiredFieldsCompleted()) {
                val tags = doc?.tagList?.toTypedArray()
                Timber.d("TAGS ARE: ${tags?.joinToString()}")
                // The host activity's result is set to OK as soon as the tag screen is launched,
                // whatever that screen later returns.
                requireActivity().setResult(Activity.RESULT_OK)
                val intent = Intent(requireContext(), AddTagActivity::class.java)
                intent.putExtra("DOC_ID_KEY", viewModel.documentId)
                // Falls back to an empty array, so AddTagActivity always receives the extra even
                // when the document or its tag list is null.
                intent.putExtra("TAG_LIST_KEY", tags ?: emptyArray<String>())
                startTagsForResult.launch(intent)
            } else {
                showRequiredFieldsDialog()
            }
        }

        binding.headerTitle.text = doc?.title

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.deleteDocumentBtn.setOnClickListener {
            requireContext().showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_documentactions_delete_message),
                confirmText = R.string.kipy_documentactions_delete_confirm,
                confirmAction = {
                    // Show loader
                    requireContext().showLoader(requireActivity().supportFragmentManager)
                    viewModel.deleteDocument {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        requireContext().showDialog(
                            title = getString(R.string.kipy_documentactions_deleted_title),
                            message = getString(
                                R.string.kipy_documentactions_deleted_message,
                                viewModel.currentDocument?.title,
                            ),
                            confirmAction = {
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            },
                            warning = false,
                        )
                    }
                },
                cancelText = R.string.kipy_documentactions_delete_cancel,
            )
        }

        // A fresh adapter is created on each setupView, bound to this fragment as its
        // FieldListener.
        adapter = FieldsAdapter(this)
        adapter.submitList(doc?.fields)
        binding.fieldsList.adapter = adapter
    }

    private fun saveDocument() {
        if (areRequiredFieldsCompleted()) {
            // The callback receives an error message, or null on success.
            viewModel.saveDocument { error ->
                requireContext().dismissLoader(requireActivity().supportFragmentManager)
                if (error != null) {
                    // Show dialog
                    requireContext().showDialog(
                        title = getString(R.string.kipy_common_warning),
                        message = error,
                    )

                    // Reloading after an error triggers setupView again, and the edits kept in
                    // editedFieldsMap are reapplied over the reloaded data.
                    viewModel.loadDocument()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                    // Navigate up when reviewed by user, otherwise finish activity
                    if (reviewedByUser == true) {
                        findNavController().navigateUp()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        } else {
            showRequiredFieldsDialog()
        }
    }

    /**
     * Builds one line per missing field name from the list filled by areRequiredFieldsCompleted,
     * so the message begins with a newline and is empty if the list is empty.
     */
    private fun showRequiredFieldsDialog() {
        var requiredFieldsMessage = ""
        viewModel.requiredFieldsNotCompleted.forEach { field ->
            requiredFieldsMessage += "\n" + getString(
                R.string.required_field_message,
                field,
            )
        }
        requireContext().dismissLoader(requireActivity().supportFragmentManager)
        requireContext().showDialog(
            title = getString(R.string.kipy_common_warning),
            message = requiredFieldsMessage,
            warning = true,
        )
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; an OK result reloads the document to pick up tag changes.
     */
    private val startTagsForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadDocument()
        }
    }

    private fun setupObserver() {
        // Collection runs only while the fragment is at least started and is suspended otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.document.collect {
                // Status values other than these three are ignored.
                when (it.status) {
                    Status.SUCCESS -> {
                        setupView()
                        // Remove loader
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.LOADING -> {
                        // Show loader
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    Status.ERROR -> {
                        // Remove loader
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Check if required fields are completed; the names of the empty ones are collected in requiredFieldsNotCompleted
     */
    private fun areRequiredFieldsCompleted(): Boolean {
        // Cleared first, so the list reflects only this check and not earlier ones.
        viewModel.requiredFieldsNotCompleted.clear()
        var isCompleted = true
        // Only keys that are in both fieldsMap and requiredFields are checked. For example, if
        // "amount" is required, fieldsMap["amount"] is "12" and editedFieldsMap["amount"] is "",
        // the edited empty value wins and the field counts as missing.
        viewModel.fieldsMap.forEach { field ->
            if (viewModel.requiredFields.contains(field.key)) {
                // A required field is missing when its current value (the edited value if there is
                // one, otherwise the stored value) is null or empty.
                if ((if (viewModel.editedFieldsMap.containsKey(field.key)) viewModel.editedFieldsMap[field.key] else field.value).isNullOrEmpty()) {
                    // The display name is looked up by code in currentDocument; it can be null
                    // when no field matches.
                    viewModel.requiredFieldsNotCompleted.add(
                        viewModel.currentDocument?.fields?.firstOrNull {
                            it.code == field.key
                        }?.name,
                    )
                    isCompleted = false
                }
            }
        }
        return isCompleted
    }

    override fun onFieldChangedListener(fieldCode: String?, value: String?) {
        // Every change is stored, including null codes and null values, and it is only sent when
        // saveDocument runs.
        viewModel.editedFieldsMap[fieldCode] = value
    }

    override fun onDateClickListener(callback: (Date) -> Unit) {
        // The picker always opens on the current date, not on the field's existing value, and
        // forwards the chosen date to the adapter's callback.
        requireContext().showDatePicker(Date(), requireActivity().supportFragmentManager) {
            callback(it)
        }
    }

    override fun onListClickListener(title: String, values: List<String>, callback: (String) -> Unit) {
        // Show picker
        val options = arrayListOf<Option>()
        // Each option's lambda dismisses whatever picker the field holds when it is tapped, then
        // returns the chosen value.
        values.forEach { value ->
            options.add(
                Option(value) {
                    picker.dismiss()
                    callback(value)
                },
            )
        }
        // The new picker replaces the field, so the option lambdas created above close this
        // instance.
        picker = OptionsPickerBottomSheetDialogFragment(
            title,
            "",
            options,
        )
        picker.show(requireActivity().supportFragmentManager, picker.tag)
    }
}
