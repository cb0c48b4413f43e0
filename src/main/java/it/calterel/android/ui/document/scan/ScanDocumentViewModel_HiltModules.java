/*
 * Registers ScanDocumentViewModel with Dagger under its fully qualified class name. The name
 * serves both as the key of a map entry that points to the view model and as one string in a set
 * of view model names.
 */
package it.calterel.android.ui.document.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanDocumentViewModel_HiltModules {
  private ScanDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds the instance to a Map<String, ViewModel> multibinding. The key literal must stay
     * equal to the string KeyModule.provide returns, so that both bindings name this view model
     * identically.
     */
    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.document.scan.ScanDocumentViewModel")
    @SuppressWarnings("unchecked")
    public abstract ViewModel binds(ScanDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "it.calterel.android.ui.document.scan.ScanDocumentViewModel";
    }
  }
}
