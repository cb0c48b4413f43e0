/*
 * Assembles the app's object graph for Hilt. A root component holds lazily built, once-only
 * instances of Moshi, an OkHttp Cache, nine Retrofit API interfaces, a Repository that takes all
 * nine, SharedPreferences and a Storage built over it. Under the root it nests child components
 * for the activity-retained, activity, fragment, view, view-with-fragment, service and view-model
 * scopes. Each scope has a builder that takes its one required object, rejects null and builds an
 * implementation that keeps references to its parents, so requests flow from a child up to the
 * root's providers, where a SwitchingProvider turns an integer id into a call on the matching
 * factory method. The root's Builder must receive an ApplicationContextModule before build(), and
 * view models are made fresh on each request while reusing the root's Repository and Storage.
 */
package it.calterel.android;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import it.calterel.android.di.AppModule;
import it.calterel.android.di.AppModule_ProvideRepositoryFactory;
import it.calterel.android.di.AppModule_ProvideSharedPreferencesFactory;
import it.calterel.android.di.AppModule_ProvideStorageFactory;
import it.calterel.android.di.NetworkModule;
import it.calterel.android.di.NetworkModule_ProvideAuthRetrofitBuilderFactory;
import it.calterel.android.di.NetworkModule_ProvideCacheFactory;
import it.calterel.android.di.NetworkModule_ProvideDocumentsApiFactory;
import it.calterel.android.di.NetworkModule_ProvideHomeApiFactory;
import it.calterel.android.di.NetworkModule_ProvideLegalDocumentsApiFactory;
import it.calterel.android.di.NetworkModule_ProvideMoshiFactory;
import it.calterel.android.di.NetworkModule_ProvideNotificationsApiFactory;
import it.calterel.android.di.NetworkModule_ProvideOnboardingApiFactory;
import it.calterel.android.di.NetworkModule_ProvideShareApiFactory;
import it.calterel.android.di.NetworkModule_ProvideSuggestionsApiFactory;
import it.calterel.android.di.NetworkModule_ProvideTagsApiFactory;
import it.calterel.android.di.NetworkModule_ProvideUserApiFactory;
import it.calterel.android.repository.service.Repository;
import it.calterel.android.repository.service.api.documents.DocumentsApi;
import it.calterel.android.repository.service.api.home.HomeApi;
import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi;
import it.calterel.android.repository.service.api.notifications.NotificationsApi;
import it.calterel.android.repository.service.api.onboarding.OnBoardingApi;
import it.calterel.android.repository.service.api.share.ShareApi;
import it.calterel.android.repository.service.api.suggestions.SuggestionsApi;
import it.calterel.android.repository.service.api.tags.TagsApi;
import it.calterel.android.repository.service.api.user.UserApi;
import it.calterel.android.ui.archive.AllDocsFragment;
import it.calterel.android.ui.archive.ArchiveFragment;
import it.calterel.android.ui.archive.ArchiveViewModel;
import it.calterel.android.ui.archive.ArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.archive.FavDocsFragment;
import it.calterel.android.ui.archive.SharedDocsFragment;
import it.calterel.android.ui.auth.AuthActivity;
import it.calterel.android.ui.auth.AuthViewModel;
import it.calterel.android.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.category.CategoryActivity;
import it.calterel.android.ui.category.CategoryViewModel;
import it.calterel.android.ui.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.create_profile.ConditionsFragment;
import it.calterel.android.ui.create_profile.CreateProfileFragment;
import it.calterel.android.ui.create_profile.EndCreationProfileFragment;
import it.calterel.android.ui.create_profile.PersonalDataFragment;
import it.calterel.android.ui.create_profile.ResidenceFragment;
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel;
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.document.detail.DocumentDetailActivity;
import it.calterel.android.ui.document.detail.DocumentDetailFragment;
import it.calterel.android.ui.document.detail.DocumentDetailViewModel;
import it.calterel.android.ui.document.detail.DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.document.detail.DocumentHistoryFragment;
import it.calterel.android.ui.document.detail.DocumentInfoFragment;
import it.calterel.android.ui.document.detail.DocumentOptionsFragment;
import it.calterel.android.ui.document.detail.DocumentSharesFragment;
import it.calterel.android.ui.document.detail.EditDocumentFragment;
import it.calterel.android.ui.document.detail.PinToUnlockActivity;
import it.calterel.android.ui.document.scan.CameraFragment;
import it.calterel.android.ui.document.scan.PicturesFragment;
import it.calterel.android.ui.document.scan.ProcessingFragment;
import it.calterel.android.ui.document.scan.ScanDocumentActivity;
import it.calterel.android.ui.document.scan.ScanDocumentFragment;
import it.calterel.android.ui.document.scan.ScanDocumentViewModel;
import it.calterel.android.ui.document.scan.ScanDocumentViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.document.scan.ScanSelectTypeOrCategoryFragment;
import it.calterel.android.ui.home.HomeActivity;
import it.calterel.android.ui.home.HomeFragment;
import it.calterel.android.ui.home.HomeViewModel;
import it.calterel.android.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.home.WebViewActivity;
import it.calterel.android.ui.notifications.NotificationsFragment;
import it.calterel.android.ui.notifications.NotificationsViewModel;
import it.calterel.android.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.onboarding.OnboardingFragment;
import it.calterel.android.ui.onboarding.OnboardingViewModel;
import it.calterel.android.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.requested_docs.RequestedDocsActivity;
import it.calterel.android.ui.requested_docs.RequestedDocsViewModel;
import it.calterel.android.ui.requested_docs.RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.search.SearchActivity;
import it.calterel.android.ui.search.SearchViewModel;
import it.calterel.android.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.settings.CalendarActivity;
import it.calterel.android.ui.settings.SettingsFragment;
import it.calterel.android.ui.settings.SettingsViewModel;
import it.calterel.android.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeActivity;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeSettingsFragment;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.settings.user_profile.EditUserProfileFragment;
import it.calterel.android.ui.settings.user_profile.PinActivity;
import it.calterel.android.ui.settings.user_profile.PinViewModel;
import it.calterel.android.ui.settings.user_profile.PinViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.settings.user_profile.ProfileActivity;
import it.calterel.android.ui.settings.user_profile.ProfileFragment;
import it.calterel.android.ui.settings.user_profile.ProfileViewModel;
import it.calterel.android.ui.settings.user_profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.settings.user_profile.suggestions.SelectTopicFragment;
import it.calterel.android.ui.settings.user_profile.suggestions.SuccessfulSuggestionFragment;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsActivity;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsFragment;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.share.EditShareFragment;
import it.calterel.android.ui.share.ShareActivity;
import it.calterel.android.ui.share.ShareFragment;
import it.calterel.android.ui.share.ShareOptionsFragment;
import it.calterel.android.ui.share.ShareViewModel;
import it.calterel.android.ui.share.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.share.SuccessfulSharingFragment;
import it.calterel.android.ui.sort.FilterByActivity;
import it.calterel.android.ui.sort.FilterViewModel;
import it.calterel.android.ui.sort.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.sort.OrderByActivity;
import it.calterel.android.ui.splash.SplashFragment;
import it.calterel.android.ui.tag.AddTagActivity;
import it.calterel.android.ui.tag.AddTagViewModel;
import it.calterel.android.ui.tag.AddTagViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.tag.TagActivity;
import it.calterel.android.ui.tag.TagViewModel;
import it.calterel.android.ui.tag.TagViewModel_HiltModules_KeyModule_ProvideFactory;
import it.calterel.android.ui.tag.TagsFragment;
import it.calterel.core.data.preferences.Storage;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Root of the graph, with one instance per Builder.build call. Every memoized binding lives in its
 * fields, so two roots built from two builders share nothing, not even the Repository. Child
 * components read these fields directly through their singletonC reference rather than through
 * public accessors.
 */
public final class DaggerKipyApplication_HiltComponents_SingletonC extends KipyApplication_HiltComponents.SingletonC {
  /**
   * Source of both the Context used for the Cache and the Application used for SharedPreferences
   * and for the view model factory. It is set once in the constructor and read again each time
   * cache(), sharedPreferences() or ActivityCImpl.getHiltInternalFactoryFactory runs.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to every SwitchingProvider and child builder, so they can call back into
   * this root's private factory methods and read its provider fields.
   */
  private final DaggerKipyApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Shared by all nine Retrofit builders, so every API parses JSON with the same Moshi instance.
   * It is set in initialize as the DoubleCheck wrapper around id 2.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Wraps id 13. The one Cache object is passed to every Retrofit builder, so all nine APIs share
   * the same OkHttp cache.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * This field and the next eight hold the API providers. repository() is their only reader, so no
   * API is built until the Repository is first requested, and then all nine are built together.
   */
  private Provider<DocumentsApi> provideDocumentsApiProvider;

  private Provider<HomeApi> provideHomeApiProvider;

  private Provider<LegalDocumentsApi> provideLegalDocumentsApiProvider;

  private Provider<NotificationsApi> provideNotificationsApiProvider;

  private Provider<OnBoardingApi> provideOnboardingApiProvider;

  private Provider<ShareApi> provideShareApiProvider;

  private Provider<SuggestionsApi> provideSuggestionsApiProvider;

  private Provider<TagsApi> provideTagsApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  /**
   * Read by eighteen of the twenty view model factories in ViewModelCImpl. All of them receive the
   * same Repository instance for the life of this root.
   */
  private Provider<Repository> provideRepositoryProvider;

  /**
   * Read only by storage(), so SharedPreferences is built the first time a Storage is needed and
   * never on its own.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Read by ten of the twenty view models. OrganizeHomeViewModel and PinViewModel use only this
   * and nothing else from the root.
   */
  private Provider<Storage> provideStorageProvider;

  /**
   * Private, so the Builder is the only way in, and the module has always passed the Builder's
   * null check before it arrives here.
   */
  private DaggerKipyApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Runs after the module field is assigned. initialize only wraps providers and calls no get(),
    // so constructing the root builds none of the fourteen bindings; the first get() on a provider
    // does the work.
    initialize(applicationContextModuleParam);

  }

  /**
   * Returns a new, empty Builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * If Moshi or the Cache does not exist yet, the get() calls here create it through its
   * DoubleCheck wrapper. So the first API built also pays for creating Moshi and the Cache, and
   * later APIs reuse them.
   */
  private Retrofit.Builder retrofitBuilder() {
    // This is not memoized. Every call builds a fresh Retrofit.Builder, so each API gets its own
    // builder. Moshi and the Cache are shared through their DoubleCheck providers. Because each
    // API provider is itself memoized, this runs at most once per API, nine times in all.
    return NetworkModule_ProvideAuthRetrofitBuilderFactory.provideAuthRetrofitBuilder(provideMoshiProvider.get(), provideCacheProvider.get());
  }

  /**
   * Reached only through provideCacheProvider, so the Cache is created once per root. It takes the
   * Context from the module, while sharedPreferences() asks the same module for the Application.
   */
  private Cache cache() {
    return NetworkModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each of the nine API methods gives its NetworkModule factory a builder that no other API
   * holds. Within this class they are called only from SwitchingProvider ids 1 and 3 to 10, which
   * keeps each API at one instance per root.
   */
  private DocumentsApi documentsApi() {
    return NetworkModule_ProvideDocumentsApiFactory.provideDocumentsApi(retrofitBuilder());
  }

  private HomeApi homeApi() {
    return NetworkModule_ProvideHomeApiFactory.provideHomeApi(retrofitBuilder());
  }

  private LegalDocumentsApi legalDocumentsApi() {
    return NetworkModule_ProvideLegalDocumentsApiFactory.provideLegalDocumentsApi(retrofitBuilder());
  }

  private NotificationsApi notificationsApi() {
    return NetworkModule_ProvideNotificationsApiFactory.provideNotificationsApi(retrofitBuilder());
  }

  private OnBoardingApi onBoardingApi() {
    return NetworkModule_ProvideOnboardingApiFactory.provideOnboardingApi(retrofitBuilder());
  }

  private ShareApi shareApi() {
    return NetworkModule_ProvideShareApiFactory.provideShareApi(retrofitBuilder());
  }

  private SuggestionsApi suggestionsApi() {
    return NetworkModule_ProvideSuggestionsApiFactory.provideSuggestionsApi(retrofitBuilder());
  }

  private TagsApi tagsApi() {
    return NetworkModule_ProvideTagsApiFactory.provideTagsApi(retrofitBuilder());
  }

  /**
   * Id 10. Its result becomes the last argument of the Repository factory call.
   */
  private UserApi userApi() {
    return NetworkModule_ProvideUserApiFactory.provideUserApi(retrofitBuilder());
  }

  /**
   * Arguments are read in the factory's parameter order: documents, home, legal documents,
   * notifications, onboarding, share, suggestions, tags, user. Java evaluates them left to right,
   * so on a fresh root DocumentsApi is the first API built and the one that triggers Moshi and the
   * Cache.
   */
  private Repository repository() {
    // The first Repository request pulls all nine API providers. That creates one Moshi, one Cache
    // and nine Retrofit builders. Later requests reuse the
    // memoized Repository and APIs and create nothing new.
    return AppModule_ProvideRepositoryFactory.provideRepository(provideDocumentsApiProvider.get(), provideHomeApiProvider.get(), provideLegalDocumentsApiProvider.get(), provideNotificationsApiProvider.get(), provideOnboardingApiProvider.get(), provideShareApiProvider.get(), provideSuggestionsApiProvider.get(), provideTagsApiProvider.get(), provideUserApiProvider.get());
  }

  /**
   * Reached only through id 11. It reads SharedPreferences through
   * provideSharedPreferencesProvider, so the first Storage request creates SharedPreferences under
   * id 12, and the Storage wraps that single memoized object.
   */
  private Storage storage() {
    return AppModule_ProvideStorageFactory.provideStorage(provideSharedPreferencesProvider.get());
  }

  /**
   * Reached only through id 12, so the Application from the module is turned into
   * SharedPreferences once per root.
   */
  private SharedPreferences sharedPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The order of assignment here does not matter, because DoubleCheck.provider only wraps and no
   * get() runs until after the constructor returns. Each id must match the case in
   * SwitchingProvider.get that builds the field's type, for example 2 for Moshi and 13 for Cache.
   * A wrong id would return an object of another type through the unchecked cast and fail with
   * ClassCastException where the caller uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 2));
    this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonC, 13));
    this.provideDocumentsApiProvider = DoubleCheck.provider(new SwitchingProvider<DocumentsApi>(singletonC, 1));
    this.provideHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonC, 3));
    this.provideLegalDocumentsApiProvider = DoubleCheck.provider(new SwitchingProvider<LegalDocumentsApi>(singletonC, 4));
    this.provideNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsApi>(singletonC, 5));
    this.provideOnboardingApiProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingApi>(singletonC, 6));
    this.provideShareApiProvider = DoubleCheck.provider(new SwitchingProvider<ShareApi>(singletonC, 7));
    this.provideSuggestionsApiProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsApi>(singletonC, 8));
    this.provideTagsApiProvider = DoubleCheck.provider(new SwitchingProvider<TagsApi>(singletonC, 9));
    this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonC, 10));
    // Repository is id 0 and is wrapped like the rest, so the chain of creation described in
    // repository() happens at most once per root. DoubleCheck locks around the first creation, so
    // view models that ask at the same moment still share one Repository.
    this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonC, 0));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 12));
    this.provideStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonC, 11));
  }

  /**
   * Returns an immutable empty set on every call; no Boolean is contributed to this set here.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * The body is empty, so injecting the application sets no fields on it.
   */
  @Override
  public void injectKipyApplication(KipyApplication kipyApplication) {
  }

  /**
   * Returns a new builder on each call, and each build() makes a new ActivityRetainedCImpl with
   * its own lifecycle. The root keeps no reference to the components it hands out.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * A new ServiceCBuilder on each call, which needs service() before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class serves all fourteen root bindings, with the id choosing the factory method. Every
   * instance is wrapped in DoubleCheck in initialize, so for a given root the switch below runs at
   * most once per id.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction, so a provider always builds the same type.
     */
    private final int id;

    SwitchingProvider(DaggerKipyApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The ids 0 to 13 each map to one binding. A new singleton binding needs a new case here, a
      // provider field and an initialize line that share the same id.
      switch (id) {
        case 0: // it.calterel.android.repository.service.Repository
        return (T) singletonC.repository();

        case 1: // it.calterel.android.repository.service.api.documents.DocumentsApi
        return (T) singletonC.documentsApi();

        case 2: // com.squareup.moshi.Moshi
        // Moshi has no inputs, so this case calls the static factory directly instead of a helper
        // method on the root.
        return (T) NetworkModule_ProvideMoshiFactory.provideMoshi();

        case 3: // it.calterel.android.repository.service.api.home.HomeApi
        return (T) singletonC.homeApi();

        case 4: // it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi
        return (T) singletonC.legalDocumentsApi();

        case 5: // it.calterel.android.repository.service.api.notifications.NotificationsApi
        return (T) singletonC.notificationsApi();

        case 6: // it.calterel.android.repository.service.api.onboarding.OnBoardingApi
        return (T) singletonC.onBoardingApi();

        case 7: // it.calterel.android.repository.service.api.share.ShareApi
        return (T) singletonC.shareApi();

        case 8: // it.calterel.android.repository.service.api.suggestions.SuggestionsApi
        return (T) singletonC.suggestionsApi();

        case 9: // it.calterel.android.repository.service.api.tags.TagsApi
        return (T) singletonC.tagsApi();

        case 10: // it.calterel.android.repository.service.api.user.UserApi
        return (T) singletonC.userApi();

        case 11: // it.calterel.core.data.preferences.Storage
        return (T) singletonC.storage();

        case 12: // android.content.SharedPreferences
        return (T) singletonC.sharedPreferences();

        case 13: // okhttp3.Cache
        // Cache is id 13 although its field is assigned second in initialize. The ids follow this
        // switch, not the order of the fields.
        return (T) singletonC.cache();

        // This is reached only with an id outside 0 to 13. initialize never passes such an id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * This scope needs no seed object, so build() has no requirement to check and always succeeds.
   */
  private static final class ActivityRetainedCBuilder implements KipyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public KipyApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new retained component that points at the same root.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service for a service-scoped component. The service must be supplied before
   * build().
   */
  private static final class ServiceCBuilder implements KipyApplication_HiltComponents.ServiceC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    /**
     * Null until service() is called; build() checks it.
     */
    private Service service;

    private ServiceCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here, at the setter, instead of later in
      // build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called, so a ServiceCImpl is never
      // built without a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Keeps a link to the root and declares no providers of its own.
   */
  private static final class ServiceCImpl extends KipyApplication_HiltComponents.ServiceC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * One instance per retained scope. The activity components built from it share its lifecycle
   * object.
   */
  private static final class ActivityRetainedCImpl extends KipyApplication_HiltComponents.ActivityRetainedC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per instance of this class, not per root, so each retained scope has its own
     * lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // initialize only wraps the provider; no lifecycle object exists until it is first
      // requested.
      initialize();

    }

    private void initialize() {
      // Wrapped in DoubleCheck so repeated calls on this component return one lifecycle. The
      // nested provider's get() would otherwise make a new one on every call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here points back to this retained component. That link is
      // how the activity's view model builders reach the same retained scope.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the same object.
      return lifecycleProvider.get();
    }

    /**
     * Works like the root's id switch but has one case, and it also carries this retained
     * component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // newInstance makes a fresh object on each call. The one-instance rule comes only from
          // the DoubleCheck wrapper in initialize.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs the Activity before build(), and passes the root and the retained component down to
   * ActivityCImpl.
   */
  private static final class ActivityCBuilder implements KipyApplication_HiltComponents.ActivityC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scope. It answers injection calls for the listed activities and is where view model
   * factories, fragment components and view components for one activity start.
   */
  private static final class ActivityCImpl extends KipyApplication_HiltComponents.ActivityC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This method and every other inject method in this class have empty bodies, so injecting an
     * activity sets nothing on it.
     */
    @Override
    public void injectAddTagActivity(AddTagActivity addTagActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    @Override
    public void injectCalendarActivity(CalendarActivity calendarActivity) {
    }

    @Override
    public void injectCategoryActivity(CategoryActivity categoryActivity) {
    }

    @Override
    public void injectDocumentDetailActivity(DocumentDetailActivity documentDetailActivity) {
    }

    @Override
    public void injectFilterByActivity(FilterByActivity filterByActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectOrderByActivity(OrderByActivity orderByActivity) {
    }

    @Override
    public void injectOrganizeHomeActivity(OrganizeHomeActivity organizeHomeActivity) {
    }

    @Override
    public void injectPinActivity(PinActivity pinActivity) {
    }

    @Override
    public void injectPinToUnlockActivity(PinToUnlockActivity pinToUnlockActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectRequestedDocsActivity(RequestedDocsActivity requestedDocsActivity) {
    }

    @Override
    public void injectScanDocumentActivity(ScanDocumentActivity scanDocumentActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
    }

    @Override
    public void injectSuggestionsActivity(SuggestionsActivity suggestionsActivity) {
    }

    @Override
    public void injectTagActivity(TagActivity tagActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on each call from three parts: the Application from the
      // root's module, a freshly built key set, and a new ViewModelCBuilder tied to this
      // activity's retained component. That builder later receives a SavedStateHandle and produces
      // the ViewModelCImpl whose providers create the view models.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists twenty keys, one per KeyModule factory, in the same order as the twenty entries in
      // ViewModelCImpl.getHiltViewModelMap. A view model added to one list but not the other
      // leaves the two out of step. The 20 passed to newSetBuilder only presizes the builder, and
      // a new set is built on every call.
      return SetBuilder.<String>newSetBuilder(20).add(AddTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanDocumentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The same kind of builder as the one passed in getHiltInternalFactoryFactory, but a
      // separate instance on each call, so a SavedStateHandle set on one builder never reaches
      // another.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built here keep this activity component as their parent, which is how they share
      // its view model factory.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view component built here has this activity as its nearest parent. Views under a
      // fragment use the builder on FragmentCImpl instead.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Needs the Fragment before build(), and passes all three parents on to FragmentCImpl.
   */
  private static final class FragmentCBuilder implements KipyApplication_HiltComponents.FragmentC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Works like ViewCBuilder but also carries the fragment component, so the resulting view
   * component sits under a fragment and not directly under the activity.
   */
  private static final class ViewWithFragmentCBuilder implements KipyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.ViewWithFragmentC build() {
      // build() fails with IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component whose chain of parents stops at the activity.
   */
  private static final class ViewCBuilder implements KipyApplication_HiltComponents.ViewC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.ViewC build() {
      // Same requirement as the fragment-bound builder: a view must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps its three parents and holds no providers.
   */
  private static final class ViewCImpl extends KipyApplication_HiltComponents.ViewC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment scope. Its inject methods are empty, and its view model factory comes from the host
   * activity.
   */
  private static final class FragmentCImpl extends KipyApplication_HiltComponents.FragmentC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This method and the other fragment inject methods have empty bodies, so injecting a fragment
     * sets no fields.
     */
    @Override
    public void injectAllDocsFragment(AllDocsFragment allDocsFragment) {
    }

    @Override
    public void injectArchiveFragment(ArchiveFragment archiveFragment) {
    }

    @Override
    public void injectCameraFragment(CameraFragment cameraFragment) {
    }

    @Override
    public void injectConditionsFragment(ConditionsFragment conditionsFragment) {
    }

    @Override
    public void injectCreateProfileFragment(CreateProfileFragment createProfileFragment) {
    }

    @Override
    public void injectDocumentDetailFragment(DocumentDetailFragment documentDetailFragment) {
    }

    @Override
    public void injectDocumentHistoryFragment(DocumentHistoryFragment documentHistoryFragment) {
    }

    @Override
    public void injectDocumentInfoFragment(DocumentInfoFragment documentInfoFragment) {
    }

    @Override
    public void injectDocumentOptionsFragment(DocumentOptionsFragment documentOptionsFragment) {
    }

    @Override
    public void injectDocumentSharesFragment(DocumentSharesFragment documentSharesFragment) {
    }

    @Override
    public void injectEditDocumentFragment(EditDocumentFragment editDocumentFragment) {
    }

    @Override
    public void injectEditShareFragment(EditShareFragment editShareFragment) {
    }

    @Override
    public void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment) {
    }

    @Override
    public void injectEndCreationProfileFragment(
        EndCreationProfileFragment endCreationProfileFragment) {
    }

    @Override
    public void injectFavDocsFragment(FavDocsFragment favDocsFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectOrganizeHomeSettingsFragment(
        OrganizeHomeSettingsFragment organizeHomeSettingsFragment) {
    }

    @Override
    public void injectPersonalDataFragment(PersonalDataFragment personalDataFragment) {
    }

    @Override
    public void injectPicturesFragment(PicturesFragment picturesFragment) {
    }

    @Override
    public void injectProcessingFragment(ProcessingFragment processingFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectResidenceFragment(ResidenceFragment residenceFragment) {
    }

    @Override
    public void injectScanDocumentFragment(ScanDocumentFragment scanDocumentFragment) {
    }

    @Override
    public void injectScanSelectTypeOrCategoryFragment(
        ScanSelectTypeOrCategoryFragment scanSelectTypeOrCategoryFragment) {
    }

    @Override
    public void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }

    @Override
    public void injectShareOptionsFragment(ShareOptionsFragment shareOptionsFragment) {
    }

    @Override
    public void injectSharedDocsFragment(SharedDocsFragment sharedDocsFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectSuccessfulSharingFragment(
        SuccessfulSharingFragment successfulSharingFragment) {
    }

    @Override
    public void injectSuccessfulSuggestionFragment(
        SuccessfulSuggestionFragment successfulSuggestionFragment) {
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
    }

    @Override
    public void injectTagsFragment(TagsFragment tagsFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment's view model factory is built from the same key set and the same
      // retained component as its activity's. It is still a new object on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder linked to this fragment and to its activity.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Last link of the view-with-fragment chain. It keeps its four parents and declares no
   * providers.
   */
  private static final class ViewWithFragmentCImpl extends KipyApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Takes the SavedStateHandle, which is this builder's only required input, and passes the root
   * and the retained component on.
   */
  private static final class ViewModelCBuilder implements KipyApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() sets it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public KipyApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no handle was given.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds twenty providers, one per view model class. None is memoized, so every get() builds a
   * new view model, while the Repository and Storage it receives are the root's single instances.
   */
  private static final class ViewModelCImpl extends KipyApplication_HiltComponents.ViewModelC {
    private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddTagViewModel> addTagViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<DocumentDetailViewModel> documentDetailViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OrganizeHomeViewModel> organizeHomeViewModelProvider;

    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private Provider<PinViewModel> pinViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RequestedDocsViewModel> requestedDocsViewModelProvider;

    private Provider<ScanDocumentViewModel> scanDocumentViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<SuggestionsViewModel> suggestionsViewModelProvider;

    private Provider<TagViewModel> tagViewModelProvider;

    private ViewModelCImpl(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new AddTagViewModel on each call. If this is the first Repository request on the
     * root, Moshi, the Cache, nine Retrofit builders and nine APIs are all built before the
     * constructor runs.
     */
    private AddTagViewModel addTagViewModel() {
      return new AddTagViewModel(singletonC.provideRepositoryProvider.get());
    }

    private ArchiveViewModel archiveViewModel() {
      // Java evaluates the arguments left to right. On a fresh root the whole Repository chain is
      // built first, then SharedPreferences and Storage.
      return new ArchiveViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private AuthViewModel authViewModel() {
      return new AuthViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private CategoryViewModel categoryViewModel() {
      return new CategoryViewModel(singletonC.provideRepositoryProvider.get());
    }

    private DocumentDetailViewModel documentDetailViewModel() {
      return new DocumentDetailViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private FilterViewModel filterViewModel() {
      return new FilterViewModel(singletonC.provideRepositoryProvider.get());
    }

    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(singletonC.provideRepositoryProvider.get());
    }

    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(singletonC.provideRepositoryProvider.get());
    }

    private OrganizeHomeViewModel organizeHomeViewModel() {
      // Takes only Storage, so creating this view model on a fresh root builds SharedPreferences
      // and Storage but none of the network objects.
      return new OrganizeHomeViewModel(singletonC.provideStorageProvider.get());
    }

    private PersonalDataViewModel personalDataViewModel() {
      return new PersonalDataViewModel(singletonC.provideRepositoryProvider.get());
    }

    private PinViewModel pinViewModel() {
      // Also takes only Storage. Like OrganizeHomeViewModel, it never triggers the Repository
      // chain.
      return new PinViewModel(singletonC.provideStorageProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private RequestedDocsViewModel requestedDocsViewModel() {
      return new RequestedDocsViewModel(singletonC.provideRepositoryProvider.get());
    }

    private ScanDocumentViewModel scanDocumentViewModel() {
      return new ScanDocumentViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private SearchViewModel searchViewModel() {
      return new SearchViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(singletonC.provideRepositoryProvider.get(), singletonC.provideStorageProvider.get());
    }

    private ShareViewModel shareViewModel() {
      return new ShareViewModel(singletonC.provideRepositoryProvider.get());
    }

    private SuggestionsViewModel suggestionsViewModel() {
      return new SuggestionsViewModel(singletonC.provideRepositoryProvider.get());
    }

    private TagViewModel tagViewModel() {
      return new TagViewModel(singletonC.provideRepositoryProvider.get());
    }

    /**
     * Unlike the root's initialize, this uses no DoubleCheck wrapper, which is why each get()
     * returns a new view model. The ids 0 to 19 follow the alphabetical order of the class names
     * and must match the cases in SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addTagViewModelProvider = new SwitchingProvider<AddTagViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.archiveViewModelProvider = new SwitchingProvider<ArchiveViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<AuthViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryViewModelProvider = new SwitchingProvider<CategoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.documentDetailViewModelProvider = new SwitchingProvider<DocumentDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.filterViewModelProvider = new SwitchingProvider<FilterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.organizeHomeViewModelProvider = new SwitchingProvider<OrganizeHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.personalDataViewModelProvider = new SwitchingProvider<PersonalDataViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.pinViewModelProvider = new SwitchingProvider<PinViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.requestedDocsViewModelProvider = new SwitchingProvider<RequestedDocsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.scanDocumentViewModelProvider = new SwitchingProvider<ScanDocumentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.shareViewModelProvider = new SwitchingProvider<ShareViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.suggestionsViewModelProvider = new SwitchingProvider<SuggestionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.tagViewModelProvider = new SwitchingProvider<TagViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are the fully qualified class names of the view models, and the raw Provider
      // casts let each typed provider be stored as Provider<ViewModel>. The map is rebuilt on
      // every call, but the provider objects in it stay the same for this component. Example: the
      // ArchiveViewModel key maps to archiveViewModelProvider, whose get() reaches case 1 and
      // returns a new ArchiveViewModel built with the shared Repository and Storage.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20).put("it.calterel.android.ui.tag.AddTagViewModel", ((Provider) addTagViewModelProvider)).put("it.calterel.android.ui.archive.ArchiveViewModel", ((Provider) archiveViewModelProvider)).put("it.calterel.android.ui.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("it.calterel.android.ui.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("it.calterel.android.ui.document.detail.DocumentDetailViewModel", ((Provider) documentDetailViewModelProvider)).put("it.calterel.android.ui.sort.FilterViewModel", ((Provider) filterViewModelProvider)).put("it.calterel.android.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("it.calterel.android.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("it.calterel.android.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel", ((Provider) organizeHomeViewModelProvider)).put("it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel", ((Provider) personalDataViewModelProvider)).put("it.calterel.android.ui.settings.user_profile.PinViewModel", ((Provider) pinViewModelProvider)).put("it.calterel.android.ui.settings.user_profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("it.calterel.android.ui.requested_docs.RequestedDocsViewModel", ((Provider) requestedDocsViewModelProvider)).put("it.calterel.android.ui.document.scan.ScanDocumentViewModel", ((Provider) scanDocumentViewModelProvider)).put("it.calterel.android.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("it.calterel.android.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("it.calterel.android.ui.share.ShareViewModel", ((Provider) shareViewModelProvider)).put("it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel", ((Provider) suggestionsViewModelProvider)).put("it.calterel.android.ui.tag.TagViewModel", ((Provider) tagViewModelProvider)).build();
    }

    /**
     * Uses the same id switch as the root, here over the twenty view model factory methods of the
     * ViewModelCImpl it holds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerKipyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerKipyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No DoubleCheck wraps these providers, so this switch runs on every get(); id 9, for
        // instance, returns a fresh OrganizeHomeViewModel each time.
        switch (id) {
          case 0: // it.calterel.android.ui.tag.AddTagViewModel
          return (T) viewModelCImpl.addTagViewModel();

          case 1: // it.calterel.android.ui.archive.ArchiveViewModel
          return (T) viewModelCImpl.archiveViewModel();

          case 2: // it.calterel.android.ui.auth.AuthViewModel
          return (T) viewModelCImpl.authViewModel();

          case 3: // it.calterel.android.ui.category.CategoryViewModel
          return (T) viewModelCImpl.categoryViewModel();

          case 4: // it.calterel.android.ui.document.detail.DocumentDetailViewModel
          return (T) viewModelCImpl.documentDetailViewModel();

          case 5: // it.calterel.android.ui.sort.FilterViewModel
          return (T) viewModelCImpl.filterViewModel();

          case 6: // it.calterel.android.ui.home.HomeViewModel
          return (T) viewModelCImpl.homeViewModel();

          case 7: // it.calterel.android.ui.notifications.NotificationsViewModel
          return (T) viewModelCImpl.notificationsViewModel();

          case 8: // it.calterel.android.ui.onboarding.OnboardingViewModel
          return (T) viewModelCImpl.onboardingViewModel();

          case 9: // it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel
          return (T) viewModelCImpl.organizeHomeViewModel();

          case 10: // it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel
          return (T) viewModelCImpl.personalDataViewModel();

          case 11: // it.calterel.android.ui.settings.user_profile.PinViewModel
          return (T) viewModelCImpl.pinViewModel();

          case 12: // it.calterel.android.ui.settings.user_profile.ProfileViewModel
          return (T) viewModelCImpl.profileViewModel();

          case 13: // it.calterel.android.ui.requested_docs.RequestedDocsViewModel
          return (T) viewModelCImpl.requestedDocsViewModel();

          case 14: // it.calterel.android.ui.document.scan.ScanDocumentViewModel
          return (T) viewModelCImpl.scanDocumentViewModel();

          case 15: // it.calterel.android.ui.search.SearchViewModel
          return (T) viewModelCImpl.searchViewModel();

          case 16: // it.calterel.android.ui.settings.SettingsViewModel
          return (T) viewModelCImpl.settingsViewModel();

          case 17: // it.calterel.android.ui.share.ShareViewModel
          return (T) viewModelCImpl.shareViewModel();

          case 18: // it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel
          return (T) viewModelCImpl.suggestionsViewModel();

          case 19: // it.calterel.android.ui.tag.TagViewModel
          return (T) viewModelCImpl.tagViewModel();

          // Reached only with an id outside 0 to 19, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The only way to create the root. applicationContextModule is its only required setting.
   */
  public static final class Builder {
    /**
     * Null until set; build() refuses to run while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Accepts only a non-null AppModule and keeps nothing. AppModule's bindings are reached
     * through static factory calls, so the instance passed here has no effect on the graph; null
     * throws NullPointerException.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same as appModule: the NetworkModule is checked for null and otherwise not kept.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Its Context and Application feed the Cache, SharedPreferences and the view model factory.
     * Null is rejected at once, and calling this twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same as the other deprecated setters: a null check and nothing stored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Each successful call
     * makes a new root with its own providers, so building twice from one Builder yields two
     * graphs with two separate Repository instances.
     */
    public KipyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerKipyApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
