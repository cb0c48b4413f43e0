/*
 * Shows the documents of one category in a paged list and opens a detail screen for each one.
 * onCreate reads the category id from the intent extras, asks CategoryViewModel for the first load
 * and starts collecting its docs flow. Each SUCCESS merges the received page into the local docs
 * list, then rebuilds the adapter and scroll listener through setupView. The scroll listener asks
 * for the next page named in meta, and isLoadingPagination, which is stored on the view model,
 * blocks overlapping requests until a SUCCESS or ERROR clears it. Returning from the detail screen
 * with RESULT_OK reloads the list without a page number.
 */
package it.calterel.android.ui.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityCategoryBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentsMeta
import it.calterel.android.ui.adapters.DocumentsAdapter
import it.calterel.android.ui.adapters.NestedPaginationListener
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader
import com.google.android.material.snackbar.Snackbar

@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity() {

    private lateinit var binding: ActivityCategoryBinding
    private var categoryId: String? = null
    /**
     * Paging info from the latest successful response; it is null until the first SUCCESS, so
     * before then loadMoreItems does nothing and isLastPage reports true.
     */
    private var meta: DocumentsMeta? = null
    private val viewModel: CategoryViewModel by viewModels()
    /**
     * Documents accumulated across pages: replaced when page 1 arrives, otherwise extended or
     * updated in place, then handed to a new adapter.
     */
    private var docs = mutableListOf<Document>()
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val startDetailForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads with no page argument, so the currentPage of the response decides
                // whether docs is replaced or merged.
                viewModel.getDocumentsForCategory(categoryId)
            }
        }

    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
        const val CATEGORY_NAME = "CATEGORY_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.apply {
            this@CategoryActivity.categoryId = getString(CATEGORY_ID)

        }
        // A missing id becomes an empty string here and again in the view model.
        this@CategoryActivity.viewModel.getDocumentsForCategory(this@CategoryActivity.categoryId.orEmpty())

        setupObserver()
    }

    /**
     * Runs on every SUCCESS, so each response replaces the previous adapter and the previous
     * scroll listener with new ones.
     */
    private fun setupView() {
        binding.headerTitle.text = intent.extras?.getString(CATEGORY_NAME)

        binding.close.setOnClickListener { onBackPressed() }

        val adapter = DocumentsAdapter(
            object : DocumentsAdapter.DocumentListener {
                override fun onClickListener(id: Int?) {
                    Intent(this@CategoryActivity, DocumentDetailActivity::class.java)
                        .apply {
                            putExtra("DOCUMENT_ID_KEY", id)
                            startDetailForResult.launch(this)
                        }
                }

                override fun onMoreClickListener(id: Int?) {
                    Intent(this@CategoryActivity, DocumentDetailActivity::class.java)
                        .apply {
                            putExtra("DOCUMENT_ID_KEY", id)
                            putExtra("SHOW_OPTIONS_KEY", true)
                            startDetailForResult.launch(this)
                        }
                }
                override fun onItemSelected(doc: Document) {

                }

                override fun onConfirmDataClickListener(id: Int?) {
                    Intent(this@CategoryActivity, DocumentDetailActivity::class.java)
                        .apply {
                            putExtra("DOCUMENT_ID_KEY", id)
                            startDetailForResult.launch(this)
                        }
                }
            },
            addBottomSpace = true
        )

        // The same mutable list is passed each time, but the adapter is new, so it always shows
        // the whole current list.
        adapter.submitList(docs)

        val layoutManager = binding.itemsList.layoutManager

        // The cast needs itemsList to have a LinearLayoutManager; any other manager, or none,
        // makes it throw.
        binding.nestedScroll.setOnScrollChangeListener(object : NestedPaginationListener(layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                val url = meta?.nextUrl
                // With no next URL there is no further page, so no request is sent and the loading
                // flag stays unchanged.
                if (url.isNullOrEmpty()) return

                // Set before requesting so isLoading reports true and further scrolling cannot
                // launch a second request for the same page.
                viewModel.isLoadingPagination = true
                viewModel.getDocumentsForCategory(categoryId, meta?.nextPage)
            }

            override fun isLastPage(): Boolean {
                return meta?.nextPage == null
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoadingPagination
            }
        })

        binding.itemsList.adapter = adapter

    }

    private fun setupObserver() {
        lifecycleScope.launchWhenStarted {
            viewModel.docs.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)

                        meta = it.data?.meta
                        viewModel.isLoadingPagination = false

                        // Page 1 replaces the list, as after a reload. Later pages merge by id:
                        // with docs [A, B] and a page holding [B', C], B is updated in place from
                        // B' and C is appended, giving [A, B, C].
                        if (meta?.currentPage == 1) {
                            docs = it.data?.documents?.toMutableList() ?: mutableListOf()
                        } else {
                            it.data?.documents?.toMutableList()?.forEach { doc ->
                                val local = docs.firstOrNull { localDoc ->
                                    doc.id == localDoc.id
                                }

                                if (local == null) {
                                    docs.add(doc)
                                } else {
                                    local.update(doc)
                                }
                            }
                        }

                        setupView()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        // Clearing the flag lets the next scroll retry the same page, because meta
                        // is left unchanged on error.
                        viewModel.isLoadingPagination = false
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

}
