/*
 * Holds the state of a two-step profile form: personal data, then residence data, plus a progress
 * value and continue-button flags. Screens set the per-field Inserted flags and call
 * changeProgress on each text change, then copy the values onto a shared User with setPersonalData
 * and setResidenceData. saveUser sends that User to the Repository. Results of saving and of
 * loading legal documents are published through StateFlows that start at Resource.empty().
 */
package it.calterel.android.ui.create_profile.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.legal_documents.LegalDocumentsModel
import it.calterel.android.model.user.LegalConsentAttributes
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.utils.showDatePicker
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalDataViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    var name: String = ""
    var surname: String = ""
    var dob: String = ""

    var address: String = ""
    var civicNum: String = ""
    var city: String = ""
    var postalCode: String = ""
    var province: String = ""
    var nation: String = ""

    val legalConsents: MutableMap<Int, LegalConsentAttributes> = mutableMapOf()

    private val initialProgress = 0.2f
    /**
     * Stays null until the first changeProgress call, so progress reports initialProgress (0.2)
     * until then.
     */
    private var _progress: Float? = null
    val progress get() = _progress ?: initialProgress

    private val _legalDocuments: MutableStateFlow<Resource<LegalDocumentsModel?>> = MutableStateFlow(Resource.empty())
    val legalDocuments: StateFlow<Resource<LegalDocumentsModel?>> = _legalDocuments

    private val _savedUser: MutableStateFlow<Resource<UserModel?>> = MutableStateFlow(Resource.empty())
    val savedUser: StateFlow<Resource<UserModel?>> = _savedUser

    var personalDataContinueEnabled: Boolean = false
    var residenceContinueEnabled: Boolean = false

    var nameInserted = false
    var surnameInserted = false
    var dobInserted = false

    var addressInserted = false
    var civicNumberInserted = false
    var cityInserted = false
    var postalCodeInserted = false
    var provinceInserted = false
    var nationInserted = false

    /**
     * Only changeProgress recalculates these flags, so callers must update the Inserted flags
     * before calling it or the buttons reflect the previous state.
     */
    private fun setContinueEnabled() {
        personalDataContinueEnabled = (nameInserted
                && surnameInserted
                && dobInserted)
        residenceContinueEnabled = (addressInserted
                && civicNumberInserted
                && cityInserted
                && postalCodeInserted
                && provinceInserted
                && nationInserted
                )
    }

    // Each filled field adds 0.1 to the progress, each cleared field removes it
    fun changeProgress(text: String) {
        // Nothing bounds the value: two calls with non-empty text from the start give 0.2 + 0.1 +
        // 0.1 = 0.4, whatever field they came from.
        if (text.isNotEmpty()) increaseProgress()
        else decreaseProgress()
        setContinueEnabled()
    }

    private fun increaseProgress() {
        if (_progress == null) _progress = initialProgress
        _progress = _progress!! + (0.1f)
    }

    private fun decreaseProgress() {
        if (_progress == null)
            // Starting from 0.3 means a clear before any fill ends at 0.2, the initial value, not
            // 0.1.
            _progress = initialProgress + (0.1f)
        _progress = _progress!! - (0.1f)
    }

    /**
     * Mutates the passed User in place as well as the view model's own copies.
     */
    fun setPersonalData(name: String, surname: String, dob: String, user: User) {
        this.name = name
        this.surname = surname
        this.dob = dob
        user.firstname = name
        user.lastname = surname
        user.birthDate = dob
    }

    fun setResidenceData(address: String, civicNum: String, city: String,
                         postalCode: String, province: String,
                         nation: String, user: User) {
        this.address = address
        this.civicNum = civicNum
        this.city = city
        this.postalCode = postalCode
        this.province = province
        this.nation = nation

        // Address and civic number are joined with one space, e.g. "Via Roma" and "5" become "Via
        // Roma 5", while the view model keeps them separate.
        user.address = "$address $civicNum"
        user.city = city
        user.zipcode = postalCode
        user.stateProvince = province
        user.country = nation
    }

    fun showDatePicker(context: Context, fragmentManager: FragmentManager, callback: (Date) -> Unit){
        // The picker opens on the current date.
        val date = Calendar.getInstance().time
        context.showDatePicker(date, fragmentManager) {
            callback(it)
        }
    }

    fun saveUser(user: User) {
        viewModelScope.launch {
            // The passed User is changed inside the coroutine, before the update request is made.
            user.calendarUrl = null
            // Each call launches its own coroutine, so overlapping saves publish their results in
            // the order they complete.
            _savedUser.value = repository.updateUser(user)
        }
    }

    fun getLegalDocuments() {
        viewModelScope.launch {
            // As with saveUser, the latest completed request overwrites the previous value.
            _legalDocuments.value = repository.getLegalDocuments()
        }
    }

}
