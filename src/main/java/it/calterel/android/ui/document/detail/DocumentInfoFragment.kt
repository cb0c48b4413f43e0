/*
 * Fills the document information screen from the current document held by the activity-scoped view
 * model. It shows either a file icon for an attachment or the first page's banner, opens a
 * full-screen gallery of every page image, and lists the document's fields in a card. All of this
 * is read once, when the view is created, through setupView.
 */
package it.calterel.android.ui.document.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentDocumentInfoBinding
import it.calterel.android.model.documents.FieldInfo
import it.calterel.android.ui.adapters.DocumentInfoAdapter
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toggle

@AndroidEntryPoint
internal class DocumentInfoFragment : Hilt_DocumentInfoFragment() {

    private lateinit var binding: FragmentDocumentInfoBinding
    private val viewModel: DocumentDetailViewModel by activityViewModels()
    private lateinit var adapter: DocumentInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentInfoBinding.inflate(layoutInflater)

        setupView()

        return binding.root
    }

    private fun setupView() {
        val imagesUrls = arrayListOf<String>()
        viewModel.currentDocument?.pages?.forEach {
            // A page without an image still adds an entry (an empty string), so the gallery holds
            // one item per page.
            imagesUrls.add(it.image?.url ?: "")
        }
        // This is null when there are no pages or the first page has no banner.
        val url: String? = viewModel.currentDocument?.pages?.firstOrNull()?.image?.banner?.url

        binding.apply {
            // An attachment is shown as a file icon that opens externally instead of the page image
            viewModel.currentDocument?.attachment?.url.also {
                if (!it.isNullOrEmpty()) {
                    fileImage.show()
                    documentImage.gone()

                    fileImage.setOnClickListener {
                        val url = viewModel.currentDocument?.attachment?.url
                        // ACTION_VIEW hands the attachment URL to whichever installed app can open
                        // it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } else {
                    fileImage.gone()
                    documentImage.show()
                }
            }
            // override caps the decoded image at 2048 by 2048 pixels, keeping large page images
            // from using excessive memory.
            Glide.with(requireContext())
                .load(url)
                .override(2048, 2048)
                .into(documentImage)
            documentImage.setOnClickListener {

                // The viewer calls this loader for each page it displays, with the same 2048-pixel
                // cap.
                val imageLoader = ImageLoader<String> { imageView, imageUrl ->
                    Glide.with(requireContext())
                        .load(imageUrl)
                        .override(2048, 2048)
                        .into(imageView)
                }

                // Opens a full-screen, swipeable viewer over the URLs of all pages.
                StfalconImageViewer.Builder<String>(context, imagesUrls, imageLoader).show()
            }
        }

        adapter = DocumentInfoAdapter()

        // Each field is copied into a FieldInfo that keeps its name, data and type for the list.
        val fields = arrayListOf<FieldInfo>()
        viewModel.currentDocument?.fields?.forEach {
            fields.add(
                FieldInfo(
                    name = it.name,
                    data = it.data,
                    type = it.fieldType
                )
            )
        }
        adapter.submitList(fields)

        binding.infoList.adapter = adapter

        // The card's visibility is toggled by whether any field was collected. That is false when
        // no document is loaded.
        binding.infoCard.toggle(fields.isNotEmpty())
    }
}
