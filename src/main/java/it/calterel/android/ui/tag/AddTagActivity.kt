/*
 * Lets the user choose the tags for one document. The document id and its current tags come in
 * through the launching intent. onCreate reads them, starts the observers and asks the view model
 * to fetch the known tags. Each finished fetch, whether it succeeded or failed, builds the tag
 * list with setupViews: the intent tags come first and are selected, and fetched names that are
 * not already present follow, unselected. Save sends the selected names to the view model, and the
 * save result closes the activity with RESULT_OK or RESULT_CANCELED.
 */
package it.calterel.android.ui.tag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityAddTagBinding
import it.calterel.android.model.tag.TagListItem
import it.calterel.android.ui.adapters.TagListAdapter
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class  AddTagActivity: Hilt_AddTagActivity() {

    companion object {
        /**
         * Intent extra keys: DOC_ID_KEY holds an Int document id and TAG_LIST_KEY holds a String
         * array of tags that start out selected.
         */
        const val DOC_ID_KEY = "DOC_ID_KEY"
        const val TAG_LIST_KEY = "TAG_LIST_KEY"
    }

    private lateinit var binding: ActivityAddTagBinding
    /**
     * Set to true by any keystroke or editor action in the tag field.
     */
    private var showExitDialog = false
    private val viewModel: AddTagViewModel by viewModels()

    /**
     * Tags passed in through TAG_LIST_KEY, kept so that each setupViews call can rebuild the list
     * from them.
     */
    private val tagsList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddTagBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val extras = intent.extras
        if (extras == null) {
            finish()
            return
        }

        // A missing DOC_ID_KEY gives id 0 rather than finishing the activity.
        viewModel.documentId = extras.getInt(DOC_ID_KEY, 0)
        val sharedTags = extras.getStringArray(TAG_LIST_KEY) ?: arrayOf()
        tagsList.addAll(sharedTags)

        // The views and their listeners are built only after the first fetch completes (see
        // setupViews in the SUCCESS and ERROR branches), so the screen is not interactive before then.
        setupObserver()

        viewModel.fetchTags()

    }

    private fun setupViews() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.tags.layoutManager = layoutManager
        // Every setupViews call builds the list again from the intent tags and the view model's
        // current tags, then sets a new adapter.
        val list: MutableList<TagListItem> = mutableListOf()
        tagsList.forEach {
            list.add(TagListItem(it, true))
        }

        // Append fetched tags not already present (case-insensitive)
        viewModel.getCurrentTags()?.forEach {
            val item = TagListItem(it.name, false)
            if (list.isNullOrEmpty()) {
                list.add(item)
            } else {
                // The comparison also runs against fetched items already appended, so a fetched
                // "Travel" followed by "travel" adds only the first. An intent tag "INVOICE"
                // likewise hides a fetched "invoice".
                var found = false
                list.forEach { tagsListItem ->
                    if (tagsListItem.name?.uppercase() == it.name?.uppercase()) {
                        found = true
                        return@forEach
                    }
                }
                if (!found) {
                    list.add(item)
                }
            }
        }

        val adapter = TagListAdapter()
        list.forEach {
            adapter.addData(it)
        }
        binding.tags.adapter = adapter

        // The empty-list message is shown only when neither the intent nor the fetch supplied any
        // tag.
        if (list.isNullOrEmpty()) {
            binding.noTagsMsg.show()
        } else {
            binding.noTagsMsg.gone()
        }

        // Only IME_ACTION_DONE with non-empty text adds an uppercased, selected tag and consumes
        // the event by returning true. Every other case returns false, so the default handling
        // runs.
        binding.etTag.setOnEditorActionListener { _, actionId, _ ->
            showExitDialog = true
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.etTag.text.toString().isNotEmpty()) {
                    adapter.addData(TagListItem(binding.etTag.text.toString().uppercase(), true))
                    binding.etTag.setText("")
                    if (adapter.list.isNullOrEmpty()) {
                        binding.noTagsMsg.show()
                    } else {
                        binding.noTagsMsg.gone()
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        binding.etTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            }

            // The clear button is visible only while the field holds text.
            override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                showExitDialog = true
                if (arg0.toString().isEmpty()) {
                    binding.clear.visibility = View.GONE
                } else {
                    binding.clear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(arg0: Editable?) {
            }
        })

        binding.close.setOnClickListener {
            // One of the callbacks given to showDialog sets RESULT_CANCELED and finishes, and
            // another does nothing, which leaves the screen open.
            showDialog(
                    null, null,
                    getString(R.string.kipy_common_warning),
                    getString(R.string.kipy_documenttags_close_message),
                    null, null,
                    {
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                    null,
                    {

                    },
                    null, null,
                    true
            )
        }

        binding.save.setOnClickListener {
            // Text typed but never confirmed with DONE is still added as a selected tag before
            // saving.
            if (binding.etTag.getText()?.isNotEmpty() == true) {
                adapter.addData(TagListItem(binding.etTag.text.toString().uppercase(), true))
            }
            // Only selected items are sent, with uppercased names. For example, INVOICE
            // (selected), Travel (unselected) and "misc" left in the field give [INVOICE, MISC].
            val selectedList = mutableListOf<String>()
            adapter.list.forEach {
                if (it.isSelected) {
                    it.name?.uppercase()?.let { name -> selectedList.add(name) }
                }
            }

            viewModel.saveTags(selectedList)
        }

        binding.clear.setOnClickListener {
            binding.etTag.setText("")
        }
    }

    private fun setupObserver() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so loader and
        // view changes happen only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.tags.collect {
                when (it.status) {
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        // Fetched tags
                        setupViews()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        setupViews()
                    }
                    else -> {
                    }
                }
            }
        }

        // The save outcome ends the screen either way: SUCCESS returns RESULT_OK and ERROR returns
        // RESULT_CANCELED, and both finish the activity.
        lifecycleScope.launchWhenStarted {
            viewModel.updateDocumentTags.collect {
                when (it.status) {
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        setResult(RESULT_OK)
                        finish()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }


    }

}
