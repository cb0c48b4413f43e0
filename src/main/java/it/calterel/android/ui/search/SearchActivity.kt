/*
 * Runs a search screen that keeps a list of recent queries, asks SearchViewModel for matching
 * documents and switches between three panels: recent searches, results, and a no-result view.
 * onCreate builds the binding, wires the listeners in setupView and starts collecting
 * viewModel.docs in setupObserver. It then runs any query passed in the launching intent. Each
 * SUCCESS emission rebuilds the results list in showDocs, which reads viewModel.docs.value rather
 * than the collected item. Tapping a result opens DocumentDetailActivity with the document id and
 * finishes this screen.
 */
package it.calterel.android.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivitySearchBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.ui.adapters.DocumentsAdapter
import it.calterel.android.ui.adapters.RecentSearchAdapter
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader
import it.calterel.core.utils.toEditable

@AndroidEntryPoint
class SearchActivity: Hilt_SearchActivity() {

    companion object {
        /**
         * Intent extra key holding a query to run as soon as the screen opens.
         */
        const val SEARCH_TEXT_KEY: String = "SEARCH_TEXT_KEY"
    }

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var adapter: RecentSearchAdapter

    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        setupView()
        setupObserver()
        // setupView has already registered the text watcher, so writing the query into the field
        // here also shows the close icon when the query is non-empty.
        if(intent.extras!= null) {
            val query = intent.extras?.getString(SEARCH_TEXT_KEY)
            binding.edSearch.text = query?.toEditable()
            search(query.toString())
        }
    }

    private fun setupView() {
        binding.edSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Non-empty text only shows the close icon and leaves the panels alone until a search
            // completes. Emptying the field goes back to the recent-search panel.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               if (s.toString().isNotEmpty()) {
                 binding.ivClose.show()
               } else {
                 binding.ivClose.gone()
                 binding.recentSearchLayout.show()
                 binding.recentSearchNoResultLayout.gone()
                 binding.docsList.gone()
               }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Only the Done action with non-empty text starts a search and consumes the event. Any
        // other action returns false, so the default editor handling still runs.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.edSearch.text.isNotEmpty()) {
                search(binding.edSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        adapter = RecentSearchAdapter(object : RecentSearchAdapter.RecentSearchListener {
            // A tapped recent entry is queried directly rather than through search(), so it is not
            // appended to the recent list again. A null entry is sent as an empty query.
            override fun onClickListener(query: String?) {
                binding.edSearch.text = query?.toEditable()
                viewModel.getDocumentsForQuery(query ?: "")
            }
        })

        val list = viewModel.getRecentSearchList()
        adapter.submitList(list)
        binding.recentSearchList.adapter = adapter

        // Setting empty text fires the watcher's empty branch. The recent list is resubmitted so
        // that queries added since setup become visible.
        binding.ivClose.setOnClickListener { _ ->
            binding.edSearch.setText("")
            adapter.submitList(viewModel.getRecentSearchList())
        }
        binding.recentSearchLayout.show()
        binding.docsList.gone()
        binding.recentSearchNoResultLayout.gone()

        binding.cancel.setOnClickListener { _ ->
            onBackPressed()
        }
    }

    /**
     * Appends to the end of the stored list with no duplicate check or size cap here. For example,
     * recent ["a"] followed by a search for "b" stores ["a", "b"] before the documents are
     * requested.
     */
    private fun search(text: String) {
        val list = viewModel.getRecentSearchList().toMutableList()
        list.add(text)
        viewModel.setRecentSearchList(list)
        viewModel.getDocumentsForQuery(text)
    }

    private fun setupObserver() {
        // Collection runs only while the activity is at least STARTED and is suspended below that
        // state.
        lifecycleScope.launchWhenStarted {
            viewModel.docs.collect {
                when(it.status) {
                    // Shows the results list before calling showDocs, which may swap it for the
                    // no-result panel.
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        binding.recentSearchLayout.gone()
                        binding.docsList.show()
                        showDocs()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        // An error only shows a snackbar. The panels keep whatever state they had
                        // before.
                        Snackbar.make(binding.root, getString(R.string.no_docs_error), Snackbar.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    fun showDocs() {
        val docs = viewModel.docs.value.data?.documents
        // A null data object, a null documents list and an empty list all end on the no-result
        // panel.
        if (docs.isNullOrEmpty()) {
            binding.recentSearchLayout.gone()
            binding.docsList.gone()
            binding.recentSearchNoResultLayout.show()
            return
        }
        // A new adapter is built on every success. The three callbacks each open the detail screen
        // with DOCUMENT_ID_KEY; only the "more" action also sets SHOW_OPTIONS_KEY. Each callback
        // finishes this activity, so pressing back skips the search screen.
        val adapterDoc = DocumentsAdapter(object : DocumentsAdapter.DocumentListener{
            override fun onItemSelected(doc: Document) {}

            override fun onMoreClickListener(documentID: Int?) {
                val intent = Intent(this@SearchActivity, DocumentDetailActivity::class.java)
                intent.putExtra("SHOW_OPTIONS_KEY", true)
                intent.putExtra("DOCUMENT_ID_KEY", documentID)
                startActivity(intent)
                finish()
            }

            override fun onClickListener(documentID: Int?) {
                val intent = Intent(this@SearchActivity, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", documentID)
                startActivity(intent)
                finish()
            }

            override fun onConfirmDataClickListener(documentID: Int?) {
                val intent = Intent(this@SearchActivity, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", documentID)
                startActivity(intent)
                finish()
            }
        })
        adapterDoc.submitList(docs)
        binding.docsList.adapter = adapterDoc
       binding.docsList.adapter?.notifyDataSetChanged()
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v: View? = currentFocus
        if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v != null &&
            v is EditText &&
            !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val sourceCoordinates = IntArray(2)
            v.getLocationOnScreen(sourceCoordinates)
            // Converts the raw screen position into the same parent-relative frame as left, right,
            // top and bottom. For example, with the view at screen x 100 and left 20, a touch at
            // raw x 90 gives 90 + 20 − 100 = 10, which is below 20 and so counts as outside.
            val x = ev.rawX + v.left - sourceCoordinates[0]
            val y = ev.rawY + v.top - sourceCoordinates[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }
}
