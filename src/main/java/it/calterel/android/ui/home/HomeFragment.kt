/*
 * Shows the home screen: a list of sections, an empty state, a welcome line and an optional PIN
 * banner, all driven by a view model shared with the host activity. onCreateView inflates the
 * layout, registers a back-press confirmation, then runs setupViews and setupObservers;
 * onViewCreated asks the view model to load items. The collector reacts to each loading, success
 * or error state by toggling the loader, the list and the empty layout, then re-evaluates the
 * banner. setupViews must run before setupObservers, because the collector reads the lateinit
 * refreshLayout and adapter.
 */
package it.calterel.android.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentHomeBinding
import it.calterel.android.model.home.HomeSection
import it.calterel.android.model.tag.Tag
import it.calterel.android.ui.adapters.HomeSectionListener
import it.calterel.android.ui.adapters.HomeSectionsAdapter
import it.calterel.android.ui.category.CategoryActivity
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.settings.user_profile.PinActivity
import it.calterel.android.ui.tag.TagActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Scoped to the host activity, so the items and banner flags outlive this fragment's view and
     * are shared with anything else that obtains the view model from the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    lateinit var adapter: HomeSectionsAdapter
    lateinit var refreshLayout: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        // Back press asks for confirmation before closing the app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            // Confirming finishes the activity and removes its task; cancelling does nothing. The
            // callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
            requireContext().showDialog(
                message = getString(R.string.kipy_settings_logout_message),
                title = getString(R.string.kipy_common_warning),
                confirmAction = {requireActivity().finishAndRemoveTask()},
                cancelAction = {},
                cancelable = true
            )
        }
        setupViews()
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including a return from the back stack, so items are
        // reloaded each time.
        homeViewModel.getHomeItems()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupViews() {
        // Both stay hidden until the first SUCCESS or ERROR state picks one of them.
        binding.emptyLayout.gone()
        binding.homeItemsList.gone()
        // Falls back to an empty name when there is no user or no first name.
        binding.welcomeMsg.text = getString(R.string.kipy_emptyhome_intro, homeViewModel.getUser()?.firstname ?: "")
        refreshLayout = binding.swipeLayout
        refreshLayout.setOnRefreshListener {
            refreshLayout.scrollTo(0,0)
            homeViewModel.getHomeItems()
        }
        // Every navigation callback builds an Intent and hands it to
        // HomeActivity.goToDocumentDetail; the cast throws ClassCastException if another activity
        // hosts this fragment.
        adapter = HomeSectionsAdapter(object: HomeSectionListener {
            override fun onSectionClicked(homeSection: HomeSection) {
                Timber.d("SECTION " + homeSection.section.name + " CLICKED")
            }

            override fun onCategoryClicked(id: Int?, name: String?) {
                val intent = Intent(requireContext(), CategoryActivity::class.java)
                // A null id becomes the string "null" here, not a missing extra.
                intent.putExtra("CATEGORY_ID", id.toString())
                intent.putExtra("CATEGORY_NAME", name)
                (requireActivity() as HomeActivity).goToDocumentDetail(intent)
            }

            override fun onTagClicked(tag: Tag) {
                val intent = Intent(requireContext(), TagActivity::class.java)
                intent.putExtra("TAG_NAME", tag?.name)
                (requireActivity() as HomeActivity).goToDocumentDetail(intent)
            }

            override fun onDocumentClicked(id: Int?) {
                val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                (requireActivity() as HomeActivity).goToDocumentDetail(intent)
            }

            override fun onDocumentOptionClicked(id: Int?) {
                val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                // Same extras as a plain document click, plus the flag asking the detail screen to
                // show its options.
                intent.putExtra("SHOW_OPTIONS_KEY", true)
                (requireActivity() as HomeActivity).goToDocumentDetail(intent)
            }

            override fun onDocumentToApproveClicked(id: Int?) {
                val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", id)
                (requireActivity() as HomeActivity).goToDocumentDetail(intent)
            }

        })
        binding.homeItemsList.adapter = adapter
    }

    private fun setupObservers() {
        // Collection pauses below STARTED and follows the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            homeViewModel.homeItems.collect {
                when (it.status) {
                    Status.LOADING -> {
                        // While the swipe spinner is visible, it already signals loading, so no
                        // second loader is shown.
                        if (!refreshLayout.isRefreshing) {
                            requireContext().showLoader(childFragmentManager)
                        }
                    }
                    Status.SUCCESS -> {
                        refreshLayout.isRefreshing = false
                        // Dismisses through both fragment managers, so the loader is cleared
                        // whichever one was used to show it.
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        requireContext().dismissLoader(childFragmentManager)
                        // Null data is not treated as empty: with data == null the else branch
                        // runs and shows the list.
                        if (it.data?.isEmpty() == true) {
                            binding.homeItemsList.gone()
                            binding.emptyLayout.show()
                        } else {
                            binding.emptyLayout.gone()
                            binding.homeItemsList.show()
                            // The list comes from getHomeSections(), not from it.data.
                            adapter.submitList(homeViewModel.getHomeSections())
                            // Forces a full rebind of every row after the submit.
                            adapter.notifyDataSetChanged()
                            binding.homeItemsList.scrollTo(0,0)
                        }
                       setPinBanner()
                    }
                    Status.ERROR -> {
                        refreshLayout.isRefreshing = false
                        // With null data the list is shown again, still holding whatever was
                        // submitted last.
                        if (it.data?.isEmpty() == true) {
                            binding.homeItemsList.gone()
                            binding.emptyLayout.show()
                        } else {
                            binding.emptyLayout.gone()
                            binding.homeItemsList.show()
                        }
                        setPinBanner()
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        requireContext().dismissLoader(childFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Hidden when any one condition holds. For example, if the banner was never dismissed, no PIN
     * is set and the items are non-empty, it is shown; a stored PIN alone hides it.
     */
    fun setPinBanner(){
        if(homeViewModel.hasPinBannerShown() || homeViewModel.hasPin().isNotEmpty() ||
            homeViewModel.homeItems.value.data?.isEmpty() == true){
            binding.banner.root.gone()
        }else {
            with(binding) {
                banner.root.show()
                banner.bannerTitle.text = getText(R.string.kipy_home_banner_pin_title)
                banner.bannerSubtitle.text = getText(R.string.kipy_home_banner_pin_intro)
                // Loads the bundled drawable resized to 1080 by 600 pixels.
                Glide.with(requireContext())
                    .load(R.drawable.pin_banner_ic)
                    .override(1080, 600)
                    .into(banner.bannerImg)
                banner.bannerClose.setOnClickListener {
                    banner.root.gone()
                    // Recording the dismissal makes later setPinBanner calls hide the banner.
                    homeViewModel.setPinBannerShown()
                }
                banner.actionBtn.show()
                banner.actionBtn.text = getText(R.string.kipy_home_banner_pin_action)
                banner.actionBtn.setOnClickListener {
                    // The banner is not hidden here; it disappears at the next setPinBanner call,
                    // after the next loaded result.
                    homeViewModel.setPinBannerShown()
                    startActivity(Intent(requireContext(),PinActivity::class.java))
                }
            }
        }
    }
}
