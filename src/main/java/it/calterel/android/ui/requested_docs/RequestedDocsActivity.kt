/*
 * Shows a list of documents of one kind, expiring or favourite, picked by a boolean extra in the
 * launching intent. onCreate starts the matching load in the view model and then collects its
 * state flow. Each status emitted drives the loader dialog, an error snackbar or a rebuild of the
 * list. Taps on list items open DocumentDetailActivity with the document id.
 */
package it.calterel.android.ui.requested_docs

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityRequestedDocsBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.ui.adapters.DocumentsAdapter
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class RequestedDocsActivity : Hilt_RequestedDocsActivity() {

    /**
     * Scoped to this activity, so the loaded state survives configuration changes, and a new
     * collector of the StateFlow gets its current value first.
     */
    private val viewModel: RequestedDocsViewModel by viewModels()

    lateinit var binding: ActivityRequestedDocsBinding

    private var expiringDocs = false
    private var favoriteDocs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestedDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing bundle or missing key both read as false; if both extras are true, the
        // expiring branch below wins.
        expiringDocs = intent.extras?.getBoolean(EXPIRING_KEY) ?: false
        favoriteDocs = intent.extras?.getBoolean(FAVORITES_KEY) ?: false

        if(expiringDocs) {
            viewModel.getExpiringDocuments()
        }
        else if(favoriteDocs) {
            viewModel.getFavoriteDocuments()
        }
        else {
            // Neither kind was requested, so the screen closes, though setupObserver still runs
            // after this.
            finish()
        }

        setupObserver()
    }

    fun setupView() {
        binding.run {
            headerTitle.text =
                if (expiringDocs) getString(R.string.kipy_organizehome_expiring_documents)
                else if(favoriteDocs) getString(R.string.kipy_archive_tab_favourites)
                else ""

            close.setOnClickListener {
                onBackPressed()
            }

            // A plain tap and a confirm-data tap open the detail screen with only the id, while
            // the more button also sets SHOW_OPTIONS_KEY to true.
            val callback = object : DocumentsAdapter.DocumentListener {
                override fun onClickListener(id: Int?) {
                    val intent =
                        Intent(this@RequestedDocsActivity, DocumentDetailActivity::class.java)
                    intent.putExtra("DOCUMENT_ID_KEY", id)

                    startActivity(intent)
                }

                override fun onMoreClickListener(id: Int?) {

                    val intent =
                        Intent(this@RequestedDocsActivity, DocumentDetailActivity::class.java)
                    intent.putExtra("DOCUMENT_ID_KEY", id)
                    intent.putExtra("SHOW_OPTIONS_KEY", true)

                    startActivity(intent)
                }

                override fun onItemSelected(doc: Document) {
                }

                override fun onConfirmDataClickListener(id: Int?) {
                    val intent =
                        Intent(this@RequestedDocsActivity, DocumentDetailActivity::class.java)
                    intent.putExtra("DOCUMENT_ID_KEY", id)

                    startActivity(intent)
                }
            }

            // A new adapter is built on each SUCCESS emission and filled from the flow's current
            // value; a null model or list passes null to submitList.
            itemsList.adapter = DocumentsAdapter(callback).apply {
                submitList(viewModel.docs.value.data?.documents)
            }
        }
    }

    private fun setupObserver() {

        // Collection is suspended while the activity is below STARTED and resumes afterwards with
        // the latest status, because docs is a StateFlow.
        lifecycleScope.launchWhenStarted {
            viewModel.docs.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)

                        setupView()
                    }
                    Status.ERROR -> {
                        // The loader is dismissed before the snackbar is shown, so it does not
                        // stay over the error.
                        dismissLoader(supportFragmentManager)

                        Snackbar.make(binding.root, getString(R.string.no_docs_error), Snackbar.LENGTH_SHORT)
                            .show()
                    }

                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    else -> {

                    }
                }
            }
        }


    }
    companion object {
        const val EXPIRING_KEY = "EXPIRING_KEY"
        const val FAVORITES_KEY = "FAVORITES_KEY"
    }
}
