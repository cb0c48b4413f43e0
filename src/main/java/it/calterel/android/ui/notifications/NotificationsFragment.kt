/*
 * Shows the user's notifications as a paged list, with pull-to-refresh, a blank page when empty,
 * and routing of taps to other screens. Everything is driven by collecting
 * `viewModel.notifications`. Each successful emission merges the page into `notifications` and
 * then rebuilds the list, adapter and scroll listener through `setUpViews`. Refresh, the
 * blank-page button and the scroll listener all ask the view model for data, which comes back
 * through the same flow. `refreshLayout` is only assigned in `setUpViews`, so nothing may touch it
 * before that has run.
 */
package it.calterel.android.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentNotificationsBinding
import it.calterel.android.model.notifications.Notifications
import it.calterel.android.model.notifications.NotificationsMeta
import it.calterel.android.ui.adapters.NotificationAdapter
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.home.WebViewActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.RecyclerviewScrollListener
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader
import timber.log.Timber

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationAdapter.NotificationListener {

    /**
     * Scoped to the activity, so loaded data and `isLoadingPagination` outlive this fragment's
     * view.
     */
    private val viewModel: NotificationsViewModel by activityViewModels()
    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Pages gathered so far, which the adapter shows; replaced on the first page and appended to
     * on later ones.
     */
    private var notifications = mutableListOf<Notifications>()
    private var meta: NotificationsMeta? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationsBinding.inflate(layoutInflater)
        // The callback is bound to the view lifecycle, so it goes away with the view; the cast
        // means the host must be `HomeActivity`.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (requireActivity() as HomeActivity).goToHome()
        }
        setupObservers()
        return binding.root
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.notifications.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        meta = it.data?.meta
                        viewModel.isLoadingPagination = false
                        // Later pages are appended, the first page replaces the list
                        if (meta?.currentPage != null && meta?.currentPage!! > 1) {
                            notifications.addAll(viewModel.allNotifications?.toMutableList() ?: mutableListOf())
                        } else {
                            notifications = viewModel.allNotifications?.toMutableList() ?: mutableListOf()
                        }
                        viewModel.getNotificationsCount()
                        setUpViews()
                        // This must come after `setUpViews`, since that is where the lateinit
                        // `refreshLayout` first gets assigned.
                        refreshLayout.isRefreshing = false
                    }

                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }

                    Status.ERROR -> {
                        Timber.e(it.message)
                        viewModel.isLoadingPagination = false
                        // Goes through `binding` because an error can arrive before any success
                        // has assigned `refreshLayout`.
                        binding.swipeLayout.isRefreshing = false
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Reads only the latest emitted page, not the gathered `notifications`, so the blank-page
     * check below follows that page alone.
     */
    private val notif: List<Notifications>
        get() = (viewModel.notifications.value).data?.notifications ?: emptyList()

    private fun setUpViews() {
        refreshLayout = binding.swipeLayout
        refreshLayout.setOnRefreshListener {
            refreshLayout.scrollTo(0, 0)
            viewModel.getNotifications()
            viewModel.getNotificationsCount()
        }
        if (notif.isEmpty()) {
            binding.blankPage.root.show()
            binding.blankPage.update.setOnClickListener {
                notif
                viewModel.getNotifications()
                viewModel.getNotificationsCount()
            }
        } else {
            binding.blankPage.root.gone()
        }

        // `setUpViews` runs on every success, so each page builds a fresh adapter over the whole
        // merged list.
        val notificationAdapter = NotificationAdapter(this)
        notificationAdapter.submitList(notifications)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.notifications.layoutManager = linearLayoutManager
        // Drops the listener from the previous run so scroll callbacks don't stack up.
        binding.notifications.clearOnScrollListeners()
        binding.notifications.addOnScrollListener(object : RecyclerviewScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // Setting the flag before requesting makes `isLoading` block further triggers
                // until the success or error branch clears it.
                if (meta?.nextUrl.isNullOrEmpty()) return
                viewModel.isLoadingPagination = true
                viewModel.getNotifications(meta?.nextPage)
                viewModel.getNotificationsCount()
            }

            override fun isLastPage(): Boolean = meta?.nextPage == null
            override fun isLoading(): Boolean = viewModel.isLoadingPagination

        })
        binding.notifications.adapter = notificationAdapter
    }

    override fun onNotificationClicked(notification: Notifications?) {
        // Checks run in order: a document path wins, then archive, then any other non-empty URL
        // opens in the web view. `promoted` is reached only when the URL is empty.
        val url = notification?.notifiableUrl ?: return

        if (url.contains("/documents/")) {
            val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
            // `notification` is smart-cast to non-null because the early return above already left
            // on null.
            intent.putExtra("DOCUMENT_ID_KEY", notification.documentId)
            (requireActivity() as HomeActivity).goToDocumentDetail(intent)
        } else if (url.contains("/archive")) {
            (requireActivity() as HomeActivity).goToArchive()
        } else if (url.isNotEmpty()) {
            val webIntent = Intent(requireContext(), WebViewActivity::class.java)
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            webIntent.putExtra("LINK", notification.notifiableUrl)
            startActivity(webIntent)
        } else if (notification.promoted == true) {
            (requireActivity() as HomeActivity).goToSettings()
        }
    }
}
