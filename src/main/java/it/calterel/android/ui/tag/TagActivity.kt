/*
 * Shows the documents that carry one tag, whose name arrives as an intent extra. onCreate reads
 * the tag, asks TagViewModel for the first page and starts collecting its docs flow through
 * TagResourceCollector. The collector writes meta and docs back into this activity and calls
 * setupView to rebuild the list. TagPaginationListener reads meta and tagName to request later
 * pages. Opening a document launches DocumentDetailActivity, and a RESULT_OK return reloads the
 * tag from its first page.
 */
package it.calterel.android.ui.tag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.ActivityTagBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentsMeta
import it.calterel.android.ui.adapters.DocumentsAdapter
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import java.util.Locale

@AndroidEntryPoint
class TagActivity : Hilt_TagActivity() {

    internal lateinit var binding : ActivityTagBinding
    internal val viewModel by viewModels<TagViewModel>()
    /**
     * Paging info from the last successful response. It stays null until then, and the pagination
     * listener reads it to decide whether more pages exist.
     */
    internal var meta : DocumentsMeta? = null
    /**
     * Accumulated documents: replaced when page 1 arrives, merged by id for later pages.
     */
    internal var docs : MutableList<Document> = mutableListOf()
    internal lateinit var tagName : String


    /**
     * Companion object to save/retrieve the values in Arguments ( like Intent Extras)
     */
    companion object {
        const val TAG_NAME = "TAG_NAME"
    }

    @SuppressLint("WrongThread")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty tag name, which the capitalization step in setupView
        // tolerates.
        tagName = intent.extras?.getString(TAG_NAME) ?: ""
        viewModel.getDocumentsForTag(tagName)
        setupObserver()
    }

    @SuppressLint("WrongThread")
    internal fun setupView() {
        binding.close.setOnClickListener {
            onBackPressed()
        }

        // NOTE: Capitalize the first letter of the tag name
        var tag = tagName
        // The guard keeps tag[0] from throwing on an empty name; for example, "invoice" becomes
        // "Invoice", while "Invoice" is left unchanged.
        if(tagName.isNotEmpty()) {
            val initial = tag[0]
            val upperIfNeeded =
                if (initial.isLowerCase()) initial.titlecase(Locale.ROOT) else initial.toString()
            tag = upperIfNeeded + tag.substring(1)
        }
        binding.headerTitle.text = tag
        val adapter = DocumentsAdapter(object : DocumentsAdapter.DocumentListener{
            override fun onClickListener(id: Int?) {
                val intent = Intent(this@TagActivity, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                startDetailForResult.launch(intent)
            }

            override fun onItemSelected(doc: Document) {
                // do nothing
            }

            override fun onConfirmDataClickListener(id: Int?) {
                val intent = Intent(this@TagActivity, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                startDetailForResult.launch(intent)
            }

            override fun onMoreClickListener(id: Int?) {
                val intent = Intent(this@TagActivity, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                // Same target as a row click, plus a flag asking the detail screen to show its
                // options.
                intent.putExtra("SHOW_OPTIONS_KEY", true)
                startDetailForResult.launch(intent)
            }
        })

        adapter.submitList(docs)
        // Paging listens to the enclosing NestedScrollView because the list scrolls inside it; the
        // cast requires the list's layout manager to be a LinearLayoutManager.
        binding.nestedScroll.setOnScrollChangeListener(
            TagPaginationListener(
                this,
                binding.itemsList.layoutManager as LinearLayoutManager
            )
        )
        binding.itemsList.adapter = adapter

    }

    private fun setupObserver() {
        // Collection is suspended whenever the activity drops below STARTED and resumes when it is
        // started again.
        lifecycleScope.launchWhenStarted {
            viewModel.docs.collect(TagResourceCollector(this@TagActivity))
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val startDetailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Omitting the page argument reloads from the first page, so the collector
                // replaces docs rather than merging.
                viewModel.getDocumentsForTag(tagName)
            }
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // get the current focused view in the screen
        val v = currentFocus
        // check if the action is up or move
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText &&
            !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val sourceCoordinates = IntArray(2)
            v.getLocationOnScreen(sourceCoordinates)
            // Maps raw screen coordinates into the view's parent coordinates. For example, with
            // left=20, a screen x of 50 and rawX=100, x=70, which is then tested against
            // left..right.
            val x = ev.rawX + v.getLeft() - sourceCoordinates[0]
            val y = ev.rawY + v.getTop() - sourceCoordinates[1]
            // check if the user input is outside the focused view
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                // get the inputmethodmanager and hide the keyboard
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }
}
