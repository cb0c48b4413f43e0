package it.calterel.android

import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class KipyApplication : Hilt_KipyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Nothing else plants a tree, so without this Timber's calls go nowhere in debug builds.
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // HomeActivity, HomeViewModel and SettingsViewModel call OneSignal from the first screens
        // on. R.string names no OneSignal app id, so none is set here.
        OneSignal.initWithContext(this)
    }
}
