/*
 * Hosts the app's main screen: four pages in a non-swipeable ViewPager2 (home, archive,
 * notifications, settings), switched by the bottom bar through the goTo methods. onCreate first
 * asks Play Core for an immediate update, and showHome, which builds the pages and forwards extras
 * from the launch intent, runs only once that check resolves. Each goTo method sets the pager
 * page, shapes the app bar and asks the view models for fresh data. Results from child activities
 * come back through onActivityResult, keyed by request code, and feed the archive and home view
 * models. As a ProgressCallback, the activity also draws the upload progress bar, and it relies on
 * onStart being called before onProgress.
 */
package it.calterel.android.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.review.ReviewManagerFactory
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityHomeBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.repository.service.ProgressCallback
import it.calterel.android.ui.adapters.TabViewPagerAdapter
import it.calterel.android.ui.archive.ArchiveFragment
import it.calterel.android.ui.archive.ArchiveViewModel
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.document.scan.ScanDocumentActivity
import it.calterel.android.ui.notifications.NotificationsFragment
import it.calterel.android.ui.notifications.NotificationsViewModel
import it.calterel.android.ui.requested_docs.RequestedDocsActivity
import it.calterel.android.ui.search.SearchActivity
import it.calterel.android.ui.settings.SettingsFragment
import it.calterel.android.ui.settings.user_profile.ProfileActivity
import it.calterel.android.ui.share.ShareActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.hide
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point for the activity; it implements ProgressCallback so that the home view model,
 * given this instance in onResume, can report upload start, progress, error and success here.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ProgressCallback {

    /**
     * The three extra keys are read by showHome to forward the launch intent to another screen.
     */
    companion object {
        const val SEARCH_KEY = "SEARCH_KEY"
        const val EXPIRING_KEY = "EXPIRING_KEY"
        const val FAVORITES_KEY = "FAVORITES_KEY"

        /**
         * Request codes matched in onActivityResult; this class itself starts activities only with
         * UPDATE_HOME_CODE and GO_TO_HOME_CODE.
         */
        const val FILTER_BY_CODE = 1002
        const val ORDER_BY_CODE = 1003
        const val ARCHIVE_CODE = 1004
        const val UPDATE_HOME_CODE = 1005
        const val GO_TO_HOME_CODE = 1006

        const val APP_UPDATE_CODE = 1001
    }

    /**
     * Set in onCreate before any other member touches the views.
     */
    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewPagerAdapter: TabViewPagerAdapter

    /**
     * Activity-scoped view models; archive state such as the selected section, ordering and
     * filters lives in archiveViewModel for the life of this activity's ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private val archiveViewModel: ArchiveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requested before the update check resolves; the collector that writes the badge is
        // attached later, in setupViews.
        notificationsViewModel.getNotificationsCount()

        // While the app is in the foreground, each incoming push refreshes the home items and the
        // unread badge count.
        OneSignal.setNotificationWillShowInForegroundHandler {
            homeViewModel.getHomeItems()
            notificationsViewModel.getNotificationsCount()
        }

        // No pages exist yet at this point; toUpdate calls showHome on every outcome except a
        // cancelled update flow, which starts the check again.
        toUpdate()
    }

    /**
     * Can run more than once, after the update flow succeeds or fails and after an APP_UPDATE_CODE
     * result, and each run rebuilds the pager and posts the device UID again.
     */
    private fun showHome() {
        setupViews()

        homeViewModel.postDeviceUID()
        homeViewModel.setStorageUserEmail()

        // Only the first key present is acted on, checked in the order document id, search,
        // expiring, favorites; extras holding both SEARCH_KEY and FAVORITES_KEY open only
        // SearchActivity.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("DOCUMENT_ID_KEY")) {
                // Goes through goToDocumentDetail so that the detail screen returns with
                // UPDATE_HOME_CODE and the home list refreshes.
                val docId = bundle.getInt("DOCUMENT_ID_KEY")
                val intent = Intent(this, DocumentDetailActivity::class.java)
                intent.putExtra("DOCUMENT_ID_KEY", docId)
                goToDocumentDetail(intent)
            } else if (bundle.containsKey(SEARCH_KEY)) {
                val text = bundle.getString(SEARCH_KEY)
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("SEARCH_TEXT_KEY", text)
                startActivity(intent)
            } else if (bundle.containsKey(EXPIRING_KEY)) {
                // The expiring and favorites branches open the same activity and differ only in
                // the extra key name; the boolean is passed on unchanged.
                val reqDocsBlock = bundle.getBoolean(EXPIRING_KEY)
                val intent = Intent(this, RequestedDocsActivity::class.java)
                intent.putExtra("EXPIRING_KEY", reqDocsBlock)
                startActivity(intent)
            } else if (bundle.containsKey(FAVORITES_KEY)) {
                val reqDocsBlock = bundle.getBoolean(FAVORITES_KEY)
                val intent = Intent(this, RequestedDocsActivity::class.java)
                intent.putExtra("FAVORITES_KEY", reqDocsBlock)
                startActivity(intent)
            }
        }
    }

    /**
     * Creates a new AppUpdateManager on each call. A missing update, an update type that is not
     * allowed, and a failed or cancelled info request all lead straight to showHome.
     */
    private fun toUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                // If the immediate flow is cancelled, toUpdate runs again, so a new update check
                // starts each time the user backs out.
                appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(IMMEDIATE))
                    .addOnSuccessListener {
                        showHome()
                    }
                    .addOnFailureListener {
                        showHome()
                    }
                    .addOnCanceledListener {
                        toUpdate()
                    }
            } else {
                showHome()
            }
        }
        appUpdateInfoTask.addOnCanceledListener {
            showHome()
        }
        appUpdateInfoTask.addOnFailureListener {
            showHome()
        }
    }

    /**
     * Registers this activity as the progress listener on every resume, so uploads started from
     * other screens report here once the user is back.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.setProgressListener(this)
        if (homeViewModel.reviewPopupToShow()) {
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()
            // If the review request fails, the prompt is skipped; the result of the flow itself is
            // not used.
            request.addOnCompleteListener { _request ->
                if (_request.isSuccessful) {
                    val reviewInfo = _request.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // Nothing to do once the review flow has finished.
                    }
                }
            }
        }
    }

    /**
     * The list order fixes the page indices used by the goTo methods: 0 home, 1 archive, 2
     * notifications, 3 settings.
     */
    private fun setupViews() {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(HomeFragment())
        fragments.add(ArchiveFragment())
        fragments.add(NotificationsFragment())
        fragments.add(SettingsFragment())

        binding.apply {
            // The home tab listener is set only here, while the other tabs get theirs in
            // setClickListeners.
            homeLayout.setOnClickListener { goToHome() }

            viewPagerAdapter = TabViewPagerAdapter(this@HomeActivity, fragments)
            homeViewPager.adapter = viewPagerAdapter
            // Swiping is off, so pages change only through the goTo methods.
            homeViewPager.isUserInputEnabled = false
        }
        // The badge collector is attached here, after the pages exist.
        setNotificationsObserver()
        setClickListeners()
        showTooltips()
    }

    /**
     * Called again at the start of every goTo method, because goToArchive replaces the search
     * button's listener with a multi-selection toggle; this call restores it to opening
     * SearchActivity when the user leaves the archive.
     */
    private fun setClickListeners() {
        binding.apply {
            archiveLayout.setOnClickListener { goToArchive() }
            notificationsLayout.setOnClickListener { goToNotifications() }
            settingsLayout.setOnClickListener { goToSettings() }
            addDocIcon.setOnClickListener {
                val intent = Intent(this@HomeActivity, ScanDocumentActivity::class.java)
                startActivity(intent)
            }
            search.setOnClickListener {
                val intent = Intent(this@HomeActivity, SearchActivity::class.java)
                startActivity(intent)
            }
            searchStart.setOnClickListener {
                val intent = Intent(this@HomeActivity, SearchActivity::class.java)
                startActivity(intent)
            }
            // Closes any archive selection first; the profile screen returns with GO_TO_HOME_CODE
            // and can send the user back to the home page.
            profile.setOnClickListener {
                hideMultiSelection()
                startActivityForResult(
                    Intent(this@HomeActivity, ProfileActivity::class.java),
                    GO_TO_HOME_CODE
                )
            }
        }
    }

    /**
     * The shown flag is saved before the overlay appears, so a tour left halfway never comes back.
     * The click lambda captures currTooltip: the first Continue moves to step 2, the second to
     * step 3, and the third hides the overlay. Tapping the overlay closes it at any step.
     */
    private fun showTooltips() {
        if (homeViewModel.hasTooltipShown()) return
        homeViewModel.setTooltipShown()
        var currTooltip = 1

        binding.apply {
            coachmarkLayout.show()

            coachmarkLayout.setOnClickListener {
                coachmarkLayout.gone()
            }

            continueBtn.setOnClickListener {
                when (++currTooltip) {
                    2 -> {
                        coachmarkLinearLayout.background =
                            ContextCompat.getDrawable(this@HomeActivity, R.drawable.coachmark_doc)
                        tooltipText.text = getText(R.string.kipy_home_coachmark_step2_text)
                        continueBtn.text = getText(R.string.kipy_home_coachmark_step2_action)
                    }
                    3 -> {
                        coachmarkLinearLayout.background = ContextCompat.getDrawable(
                            this@HomeActivity,
                            R.drawable.coachmark_notifications
                        )
                        tooltipText.text = getText(R.string.kipy_home_coachmark_step3_text)
                        continueBtn.text = getText(R.string.kipy_home_coachmark_step3_action)

                    }
                    else -> {
                        coachmarkLayout.gone()
                    }
                }
            }
        }
    }

    /**
     * Clears every tab's selected state before marking home, then refreshes the home items and the
     * badge count.
     */
    fun goToHome() {
        setClickListeners()
        binding.apply {
            appBarMultiSelection.gone()
            homeViewPager.setCurrentItem(0, false)
            appBar.show()
            kipyLogo.show()
            search.show()
            profile.show()
            search.setImageResource(R.drawable.search)
            searchStart.gone()
            disableAllItems()
            sectionTitle.text = getString(R.string.kipy_home_title)
            homeIcon.setImageResource(R.drawable.home_selected_ic)
            homeTitle.show()
        }
        homeViewModel.getHomeItems()
        notificationsViewModel.getNotificationsCount()
    }

    /**
     * On the archive page the search button becomes a multi-selection toggle, profile is hidden,
     * and the separate searchStart button stays visible for searching.
     */
    fun goToArchive() {
        setClickListeners()
        binding.apply {
            homeViewPager.setCurrentItem(1, false)
            appBar.show()
            kipyLogo.hide()
            profile.gone()
            search.show()
            search.setImageResource(R.drawable.multiselect_ic)
            search.setOnClickListener {
                // Each tap first clears any selection, then calls the toggle and shows or hides
                // the selection bar from its new value, resetting the counter text to 0.
                hideMultiSelection()
                archiveViewModel.showMultiSelection()
                if (archiveViewModel.showMultiSelection.value as Boolean) appBarMultiSelection.show()
                else appBarMultiSelection.gone()
                selectedItemsText.text =
                    getString(R.string.kipy_sharedocument_selected_documents, 0)
                shareBtn.setOnClickListener {
                    // Does nothing when no documents are selected. Ids are joined with commas, so
                    // documents 4 and 9 give "4,9"; share options and initials come from the first
                    // selected document only.
                    if (archiveViewModel.selectedDocuments.isEmpty()) return@setOnClickListener
                    val docsIds: MutableList<String> = ArrayList()
                    for (doc in archiveViewModel.selectedDocuments) {
                        docsIds.add("${doc.id}")
                    }
                    goToShareActivity(
                        docsIds = docsIds.joinToString(","),
                        document = archiveViewModel.selectedDocuments[0]
                    )
                }
            }
            // Reloads all documents on each entry, whichever archive section was last selected.
            archiveViewModel.fetchAllDocs()
            closeSelection.setOnClickListener {
                hideMultiSelection()
            }
            searchStart.show()
            disableAllItems()
            sectionTitle.text = getString(R.string.kipy_archive_title)
            archiveIcon.setImageResource(R.drawable.archive_selected_ic)
            archiveTitle.show()
            // The archive page always opens with selection mode off.
            archiveViewModel.hideMultiSelection()
        }
        notificationsViewModel.getNotificationsCount()
    }

    /**
     * Called from outside this class; shows the multi-selection button only when isList is true.
     */
    fun showMultiSelection(isList: Boolean) {
        if (isList) binding.search.show()
        else binding.search.gone()
    }

    fun hideMultiSelection() {
        archiveViewModel.hideMultiSelection()
        binding.appBarMultiSelection.gone()
    }

    /**
     * Shows the selection bar with the current count; a size of 3 fills the selected-documents
     * string with 3.
     */
    fun updateSelectedItems(size: Int) {
        binding.appBarMultiSelection.show()
        binding.selectedItemsText.text =
            getString(R.string.kipy_sharedocument_selected_documents, size)
    }

    /**
     * Reloads the notification list each time the page is opened; the multi-selection bar is
     * closed and search is hidden.
     */
    fun goToNotifications() {
        setClickListeners()
        binding.apply {
            homeViewPager.setCurrentItem(2, false)
            disableAllItems()
            appBar.show()
            appBarMultiSelection.gone()
            kipyLogo.hide()
            search.hide()
            profile.show()
            searchStart.gone()
            sectionTitle.text = getString(R.string.kipy_notifications_title)
            notificationsIcon.setImageResource(R.drawable.bell_selected_ic)
            notificationsViewModel.getNotifications()
            notificationsTitle.show()
        }
    }

    /**
     * The collector runs only while the activity is started. It shows the shared loader on LOADING
     * and dismisses it on SUCCESS or ERROR. The badge shows not_viewed, or 0 when data is null.
     */
    private fun setNotificationsObserver() {
        lifecycleScope.launchWhenStarted {
            notificationsViewModel.notificationsCount.collect {
                when (it.status) {
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }

                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        binding.apply {
                            notificationsIcon.setBadgeValue(it.data?.not_viewed ?: 0)
                        }
                    }

                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Settings hides the whole app bar, including the section title set here.
     */
    fun goToSettings() {
        setClickListeners()
        binding.apply {
            homeViewPager.setCurrentItem(3, false)
            disableAllItems()
            appBar.gone()
            appBarMultiSelection.gone()
            searchStart.gone()
            sectionTitle.text = getString(R.string.kipy_settings_title)
            settingsIcon.setImageResource(R.drawable.settings_selected_ic)
            settingsTitle.show()
        }
    }

    fun hideBottomNavBar() {
        binding.bottomNavBar.gone()
    }

    fun showBottomNavBar() {
        binding.bottomNavBar.show()
    }

    /**
     * Resets all four tabs to unselected; each goTo method then highlights its own tab.
     */
    private fun disableAllItems() {
        binding.apply {
            homeIcon.setImageResource(R.drawable.home_unselected_ic)
            homeTitle.hide()
            archiveIcon.setImageResource(R.drawable.archive_unselected_ic)
            archiveTitle.hide()
            notificationsIcon.setImageResource(R.drawable.bell_unselected_ic)
            notificationsTitle.hide()
            settingsIcon.setImageResource(R.drawable.settings_unselected_ic)
            settingsTitle.hide()
        }
    }

    /**
     * Public so that pages can open the detail screen; UPDATE_HOME_CODE makes the home list reload
     * when the user returns.
     */
    fun goToDocumentDetail(intent: Intent) {
        startActivityForResult(intent, UPDATE_HOME_CODE)
    }

    /**
     * sharingDays and sharingDaysValues are filled in the same loop, so entries at the same index
     * belong together. Null share-day entries are dropped, and a null label becomes "".
     */
    private fun goToShareActivity(shareId: Int? = null, document: Document, docsIds: String) {
        val intent = Intent(this, ShareActivity::class.java)
        intent.putExtra("SHARE_ID_KEY", shareId)
        intent.putExtra("MULTI_DOC_IDS_KEY", docsIds)
        val sharingDays: MutableList<String> = ArrayList()
        val sharingDaysValues: MutableList<Int> = ArrayList()
        val sharedWithInitials: MutableList<String> = ArrayList()
        document.documentType?.shareDays?.filterNotNull()?.forEach {
            sharingDays.add(it.label ?: "")
            sharingDaysValues.add(it.value)
        }
        // One entry per share, made from the first letters of the recipient's first and last name:
        // "Anna" with no last name gives "A", and no names give "".
        document.shares?.forEach {
            sharedWithInitials.add("${it.userTo?.firstname?.firstOrNull() ?: ""}${it.userTo?.lastname?.firstOrNull() ?: ""}")
        }
        // The ArrayLists are passed as Serializable extras, so the receiver reads them back with
        // getSerializableExtra.
        intent.putExtra("SHARING_DAYS_KEY", sharingDays as Serializable?)
        intent.putExtra("SHARING_DAYS_VALUES_KEY", sharingDaysValues as Serializable?)
        intent.putExtra("SHARED_WITH_INITIALS_KEY", sharedWithInitials as Serializable?)
        startActivityForResult(intent, UPDATE_HOME_CODE)
        // Selection mode is closed after the share screen is launched.
        hideMultiSelection()
    }

    /**
     * Reloads the selected archive section; any value other than SECTION_ALL or SECTION_SHARED,
     * null included, reloads favorites.
     */
    private fun resultForArchive(data: Intent?) {
        when (archiveViewModel.selectedSection) {
            "SECTION_ALL" -> {
                archiveViewModel.fetchAllDocs()
            }

            "SECTION_SHARED" -> {
                archiveViewModel.fetchSharedDocs()
            }

            else -> {
                archiveViewModel.fetchFavoriteDocs()
            }
        }
        // The switch to the home page waits 500 ms in the activity's scope, so it is dropped if
        // the activity is destroyed first.
        if (data?.extras?.getBoolean("TO_HOME_KEY") == true) {
            lifecycleScope.launch {
                delay(500L)
                goToHome()
            }
        }
    }

    /**
     * Runs for any result code, so returning from the detail or share screen by Back still reloads
     * the home items.
     */
    private fun updateHomeResult(data: Intent?) {
        Timber.d("START FOR RESULT RETURNED")
        homeViewModel.getHomeItems()
        if (data?.extras?.getBoolean("TO_HOME_KEY") == true) {
            goToHome()
        }
    }

    /**
     * This handler checks the key TO_HOME, not TO_HOME_KEY.
     */
    private fun goToHomeResult(data: Intent?) {
        if (data?.extras?.getBoolean("TO_HOME") == true) {
            goToHome()
        }
    }

    /**
     * An unknown or missing SECTION changes nothing. A missing ORDER_BY_KEY becomes "", which the
     * all-documents section replaces with "created_at", while shared and favorite keep "".
     */
    private fun orderBy(data: Intent?) {
        Timber.d("ORDER BY FOR RESULT RETURNED")
        data?.extras?.let { bundle ->
            when (bundle.getString("SECTION")) {
                "SECTION_ALL" -> {
                    archiveViewModel.orderByAll = bundle.getString("ORDER_BY_KEY") ?: ""
                    if (archiveViewModel.orderByAll.isEmpty())
                        archiveViewModel.orderByAll = "created_at"
                    archiveViewModel.fetchAllDocs()
                }

                "SECTION_SHARED" -> {
                    archiveViewModel.orderByShared = bundle.getString("ORDER_BY_KEY") ?: ""
                    archiveViewModel.fetchSharedDocs()
                }

                "SECTION_FAVORITE" -> {
                    archiveViewModel.orderByFavorite = bundle.getString("ORDER_BY_KEY") ?: ""
                    archiveViewModel.fetchFavoriteDocs()
                }
            }
        }
    }

    /**
     * Each section keeps both the raw arrays and comma-joined strings: categories ["a","b"] give
     * "a,b", and a missing array gives an empty array and "".
     */
    private fun filterBy(data: Intent?) {
        data?.extras?.let { bundle ->
            when (bundle.getString("SECTION")) {
                "SECTION_ALL" -> {
                    archiveViewModel.selectedCategoriesAll = bundle.getStringArray("CATEGORIES_KEY")?: arrayOf()
                    archiveViewModel.selectedTagsAll = bundle.getStringArray("TAGS_KEY")?: arrayOf()
                    archiveViewModel.filterByCategoryAll = archiveViewModel.selectedCategoriesAll.joinToString(",")
                    archiveViewModel.filterByTagAll = archiveViewModel.selectedTagsAll.joinToString(",")
                    archiveViewModel.fetchAllDocs()
                }

                "SECTION_SHARED" -> {
                    archiveViewModel.selectedCategoriesShared = bundle.getStringArray("CATEGORIES_KEY")?: arrayOf()
                    archiveViewModel.selectedTagsShared = bundle.getStringArray("TAGS_KEY")?: arrayOf()
                    archiveViewModel.filterByCategoryShared = archiveViewModel.selectedCategoriesShared.joinToString(",")
                    archiveViewModel.filterByTagShared = archiveViewModel.selectedTagsShared.joinToString(",")
                    archiveViewModel.fetchSharedDocs()
                }

                "SECTION_FAVORITE" -> {
                    archiveViewModel.selectedCategoriesFavorite = bundle.getStringArray("CATEGORIES_KEY")?: arrayOf()
                    archiveViewModel.selectedTagsFavorite = bundle.getStringArray("TAGS_KEY")?: arrayOf()
                    archiveViewModel.filterByCategoryFavorite = archiveViewModel.selectedCategoriesFavorite.joinToString(",")
                    archiveViewModel.filterByTagFavorite = archiveViewModel.selectedTagsFavorite.joinToString(",")
                    Log.d(HomeActivity::class.java.toString(), "FAV CAT: ${archiveViewModel.selectedCategoriesFavorite.size}")
                    Log.d(HomeActivity::class.java.toString(), "FAV TAGS: ${archiveViewModel.selectedTagsFavorite.size}")
                    archiveViewModel.fetchFavoriteDocs()
                }
            }
        }
    }

    /**
     * Every code except UPDATE_HOME_CODE acts only on RESULT_OK, and APP_UPDATE_CODE retries the
     * update check on any other result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            APP_UPDATE_CODE ->
                if (resultCode != RESULT_OK) {
                    toUpdate()
                } else {
                    showHome()
                }

            FILTER_BY_CODE -> if (resultCode == RESULT_OK) {
                filterBy(data)
            }

            ORDER_BY_CODE -> if (resultCode == RESULT_OK) {
                orderBy(data)
            }

            ARCHIVE_CODE -> if (resultCode == RESULT_OK) {
                resultForArchive(data)
            }

            UPDATE_HOME_CODE -> updateHomeResult(data)

            GO_TO_HOME_CODE -> if (resultCode == RESULT_OK) {
                goToHomeResult(data)
            }
        }
    }

    /**
     * progressFiles is the expected file count from onStart, progressFilesSize counts finished
     * files, and progressSet records whether the bar has been set up for the current batch.
     */
    var progressSet: Boolean = false
    var progressFiles: Int = 0
    var progressFilesSize: Int = 0
    /**
     * The work is posted to the main thread, so the catch sees errors inside the block only when
     * runOnUiThread runs it at once on the main thread. A file counts as finished when
     * bytesUploaded equals totalBytes. After onStart(…, 2) the bar max is 2; two completions bring
     * the count to 2, and the finished text shows 3 s later, before the bar hides after 2 s more.
     * Callbacks are skipped once the count exceeds progressFiles.
     */
    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
        try {
            runOnUiThread {
                if (progressFilesSize <= progressFiles) {
                    if (!progressSet) {
                        binding.uploadProgressLayout.show()
                        binding.uploadProgressText.text =
                            getString(R.string.kipy_upload_title_1, "1")
                        binding.uploadProgressIndicator.max = progressFiles
                        progressSet = true
                    }

                    if (bytesUploaded == totalBytes) {
                        progressFilesSize++
                        binding.uploadProgressIndicator.setProgressCompat(progressFilesSize, true)
                        if (progressFilesSize == progressFiles) {
                            // The delayed steps run on the main thread in the activity's scope,
                            // so they end with the activity.
                            lifecycleScope.launch {
                                delay(3 * 1000L)
                                binding.uploadProgressText.text =
                                    getString(R.string.kipy_upload_title_finished)
                                delay(2 * 1000L)
                                binding.uploadProgressLayout.gone()
                                progressSet = false
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    /**
     * Resets progressSet so that the next batch sets up the bar again.
     */
    override fun onError(error: String?) {
        Timber.d("PROGRESS WENT ON ERROR")
        binding.uploadProgressLayout.gone()
        progressSet = false
    }

    /**
     * Hides the bar but leaves progressSet unchanged; only the delayed block in onProgress and
     * onError clear it.
     */
    override fun onSuccess(url: String?) {
        Timber.d("PROGRESS FINISHED")
        binding.uploadProgressLayout.gone()
    }

    /**
     * Must come before onProgress for a batch; a null totalFiles gives 0.
     */
    override fun onStart(totalFilesSize: Int?, totalFiles: Int?) {
        progressFilesSize = 0
        progressFiles = totalFiles ?: 0
    }

    // Hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_UP or ACTION_MOVE while an EditText has focus, and skips classes
        // from the android.webkit package.
        val view = currentFocus
        if (view is EditText &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
            !view.javaClass.name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // Converts the screen touch point into the coordinates of the view's parent. A view
            // with left 20 that sits at screen x 50, touched at rawX 40, gives x 10, which is
            // below 20, so the touch is outside and the keyboard hides.
            val x = ev.rawX + view.left - scrcoords[0]
            val y = ev.rawY + view.top - scrcoords[1]
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                val imm: InputMethodManager =
                    this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }
}
