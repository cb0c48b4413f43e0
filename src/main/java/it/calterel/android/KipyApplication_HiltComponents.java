/*
 * Declares the dependency-injection component tree for the Android app, with the Dagger
 * annotations Hilt uses, and contains no runtime logic of its own. SingletonC is the root: it
 * installs AppModule and NetworkModule, and through builder modules it owns ActivityRetainedC and
 * ServiceC. ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC,
 * and FragmentC owns ViewWithFragmentC. Each child sees every binding of its ancestors. The
 * library's component managers reach each child's builder through the entry-point interfaces that
 * the parents implement, so a child instance exists only after its parent exists.
 */
package it.calterel.android;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import it.calterel.android.di.AppModule;
import it.calterel.android.di.NetworkModule;
import it.calterel.android.ui.archive.AllDocsFragment_GeneratedInjector;
import it.calterel.android.ui.archive.ArchiveFragment_GeneratedInjector;
import it.calterel.android.ui.archive.ArchiveViewModel_HiltModules;
import it.calterel.android.ui.archive.FavDocsFragment_GeneratedInjector;
import it.calterel.android.ui.archive.SharedDocsFragment_GeneratedInjector;
import it.calterel.android.ui.auth.AuthActivity_GeneratedInjector;
import it.calterel.android.ui.auth.AuthViewModel_HiltModules;
import it.calterel.android.ui.category.CategoryActivity_GeneratedInjector;
import it.calterel.android.ui.category.CategoryViewModel_HiltModules;
import it.calterel.android.ui.create_profile.ConditionsFragment_GeneratedInjector;
import it.calterel.android.ui.create_profile.CreateProfileFragment_GeneratedInjector;
import it.calterel.android.ui.create_profile.EndCreationProfileFragment_GeneratedInjector;
import it.calterel.android.ui.create_profile.PersonalDataFragment_GeneratedInjector;
import it.calterel.android.ui.create_profile.ResidenceFragment_GeneratedInjector;
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel_HiltModules;
import it.calterel.android.ui.document.detail.DocumentDetailActivity_GeneratedInjector;
import it.calterel.android.ui.document.detail.DocumentDetailFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.DocumentDetailViewModel_HiltModules;
import it.calterel.android.ui.document.detail.DocumentHistoryFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.DocumentInfoFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.DocumentOptionsFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.DocumentSharesFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.EditDocumentFragment_GeneratedInjector;
import it.calterel.android.ui.document.detail.PinToUnlockActivity_GeneratedInjector;
import it.calterel.android.ui.document.scan.CameraFragment_GeneratedInjector;
import it.calterel.android.ui.document.scan.PicturesFragment_GeneratedInjector;
import it.calterel.android.ui.document.scan.ProcessingFragment_GeneratedInjector;
import it.calterel.android.ui.document.scan.ScanDocumentActivity_GeneratedInjector;
import it.calterel.android.ui.document.scan.ScanDocumentFragment_GeneratedInjector;
import it.calterel.android.ui.document.scan.ScanDocumentViewModel_HiltModules;
import it.calterel.android.ui.document.scan.ScanSelectTypeOrCategoryFragment_GeneratedInjector;
import it.calterel.android.ui.home.HomeActivity_GeneratedInjector;
import it.calterel.android.ui.home.HomeFragment_GeneratedInjector;
import it.calterel.android.ui.home.HomeViewModel_HiltModules;
import it.calterel.android.ui.home.WebViewActivity_GeneratedInjector;
import it.calterel.android.ui.notifications.NotificationsFragment_GeneratedInjector;
import it.calterel.android.ui.notifications.NotificationsViewModel_HiltModules;
import it.calterel.android.ui.onboarding.OnboardingFragment_GeneratedInjector;
import it.calterel.android.ui.onboarding.OnboardingViewModel_HiltModules;
import it.calterel.android.ui.requested_docs.RequestedDocsActivity_GeneratedInjector;
import it.calterel.android.ui.requested_docs.RequestedDocsViewModel_HiltModules;
import it.calterel.android.ui.search.SearchActivity_GeneratedInjector;
import it.calterel.android.ui.search.SearchViewModel_HiltModules;
import it.calterel.android.ui.settings.CalendarActivity_GeneratedInjector;
import it.calterel.android.ui.settings.SettingsFragment_GeneratedInjector;
import it.calterel.android.ui.settings.SettingsViewModel_HiltModules;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeActivity_GeneratedInjector;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeSettingsFragment_GeneratedInjector;
import it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel_HiltModules;
import it.calterel.android.ui.settings.user_profile.EditUserProfileFragment_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.PinActivity_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.PinViewModel_HiltModules;
import it.calterel.android.ui.settings.user_profile.ProfileActivity_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.ProfileFragment_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.ProfileViewModel_HiltModules;
import it.calterel.android.ui.settings.user_profile.suggestions.SelectTopicFragment_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.suggestions.SuccessfulSuggestionFragment_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsActivity_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsFragment_GeneratedInjector;
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel_HiltModules;
import it.calterel.android.ui.share.EditShareFragment_GeneratedInjector;
import it.calterel.android.ui.share.ShareActivity_GeneratedInjector;
import it.calterel.android.ui.share.ShareFragment_GeneratedInjector;
import it.calterel.android.ui.share.ShareOptionsFragment_GeneratedInjector;
import it.calterel.android.ui.share.ShareViewModel_HiltModules;
import it.calterel.android.ui.share.SuccessfulSharingFragment_GeneratedInjector;
import it.calterel.android.ui.sort.FilterByActivity_GeneratedInjector;
import it.calterel.android.ui.sort.FilterViewModel_HiltModules;
import it.calterel.android.ui.sort.OrderByActivity_GeneratedInjector;
import it.calterel.android.ui.splash.SplashFragment_GeneratedInjector;
import it.calterel.android.ui.tag.AddTagActivity_GeneratedInjector;
import it.calterel.android.ui.tag.AddTagViewModel_HiltModules;
import it.calterel.android.ui.tag.TagActivity_GeneratedInjector;
import it.calterel.android.ui.tag.TagViewModel_HiltModules;
import it.calterel.android.ui.tag.TagsFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested modules and components; the component types inside are
 * what get built.
 */
public final class KipyApplication_HiltComponents {
  /**
   * The private constructor keeps the holder class from being instantiated, since only its static
   * nested types are used.
   */
  private KipyApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes it a child of any component that installs
   * this module. Here that is only SingletonC, so activity-retained bindings can depend on
   * singleton bindings but not the other way round.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Because Builder extends ActivityRetainedComponentBuilder, this binding needs no body. Code
     * that asks for the library's builder type receives the builder of ActivityRetainedC, which is
     * how the manager creates one retained component per activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so every ActivityC is built as a child of a retained
   * component and can read the view-model keys declared there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the library's ActivityComponentBuilder to ActivityC's builder. ActivityComponentManager
     * reaches it through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC as well, so view-model components are siblings of activity
   * components and cannot see activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder under the library type so the view-model factory can build a
     * fresh ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so ServiceC hangs directly off the root and services get
   * singleton bindings without any activity state.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC,
     * which is why the root must keep implementing that interface.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC sees activity bindings but none belonging to a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain ViewC's builder through the ViewComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which puts ViewWithFragmentC under a fragment so its views also see
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Obtained through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Reached through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      KipyApplication_GeneratedInjector {
  }

  /**
   * Survives for the lifetime of an activity's retained state rather than of one activity
   * instance. Each KeyModule here contributes one view model's key; there are twenty, matching the
   * twenty BindsModules in ViewModelC. A view model listed in only one of the two lists lacks
   * either its key or its binding, so keep both lists in step when adding or removing one.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddTagViewModel_HiltModules.KeyModule.class,
          ArchiveViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          DocumentDetailViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OrganizeHomeViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PinViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RequestedDocsViewModel_HiltModules.KeyModule.class,
          ScanDocumentViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SuggestionsViewModel_HiltModules.KeyModule.class,
          TagViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The library's ActivityRetainedComponentBuilder already declares the build method, so this
    // builder adds nothing and exists only so Dagger can generate it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity, created under that activity's retained component. The default
   * view-model factory entry points let activities obtain a factory that consults the keys from
   * the parent. Each extended *_GeneratedInjector adds the inject method for one activity, so an
   * activity missing from this list cannot be injected through ActivityC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AuthActivity_GeneratedInjector,
      CategoryActivity_GeneratedInjector,
      DocumentDetailActivity_GeneratedInjector,
      PinToUnlockActivity_GeneratedInjector,
      ScanDocumentActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      RequestedDocsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      CalendarActivity_GeneratedInjector,
      OrganizeHomeActivity_GeneratedInjector,
      PinActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SuggestionsActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      FilterByActivity_GeneratedInjector,
      OrderByActivity_GeneratedInjector,
      AddTagActivity_GeneratedInjector,
      TagActivity_GeneratedInjector {
    // Inherits its build method from ActivityComponentBuilder, so it has no members of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment, built under the host activity's ActivityC, so fragments see
   * activity, retained and singleton bindings. As with ActivityC, each fragment listed here gets
   * its inject method from the matching *_GeneratedInjector, and a fragment absent from this list
   * has no injector on the component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AllDocsFragment_GeneratedInjector,
      ArchiveFragment_GeneratedInjector,
      FavDocsFragment_GeneratedInjector,
      SharedDocsFragment_GeneratedInjector,
      ConditionsFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      EndCreationProfileFragment_GeneratedInjector,
      PersonalDataFragment_GeneratedInjector,
      ResidenceFragment_GeneratedInjector,
      DocumentDetailFragment_GeneratedInjector,
      DocumentHistoryFragment_GeneratedInjector,
      DocumentInfoFragment_GeneratedInjector,
      DocumentOptionsFragment_GeneratedInjector,
      DocumentSharesFragment_GeneratedInjector,
      EditDocumentFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      PicturesFragment_GeneratedInjector,
      ProcessingFragment_GeneratedInjector,
      ScanDocumentFragment_GeneratedInjector,
      ScanSelectTypeOrCategoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      OrganizeHomeSettingsFragment_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SelectTopicFragment_GeneratedInjector,
      SuccessfulSuggestionFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      EditShareFragment_GeneratedInjector,
      ShareFragment_GeneratedInjector,
      ShareOptionsFragment_GeneratedInjector,
      SuccessfulSharingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TagsFragment_GeneratedInjector {
    // Empty builder whose build contract comes from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a view in this component receives only what ActivityC and its
   * ancestors bind.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits everything from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also installs no modules. Because it is a child of FragmentC, its views can use fragment
   * bindings that ViewC cannot.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Inherits everything from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built per view model as a child of ActivityRetainedC. In Hilt's scheme each BindsModule puts
   * its view model into the map read through HiltViewModelFactory.ViewModelFactoriesEntryPoint,
   * and the factory filters that map by the keys from the parent. That lookup is why this list
   * must mirror the KeyModule list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AddTagViewModel_HiltModules.BindsModule.class,
          ArchiveViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          DocumentDetailViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OrganizeHomeViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PinViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RequestedDocsViewModel_HiltModules.BindsModule.class,
          ScanDocumentViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SuggestionsViewModel_HiltModules.BindsModule.class,
          TagViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its build contract from ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC only, so services share singleton-scoped objects with the rest of the app
   * but have no access to activity, fragment or view-model bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits its build contract from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
