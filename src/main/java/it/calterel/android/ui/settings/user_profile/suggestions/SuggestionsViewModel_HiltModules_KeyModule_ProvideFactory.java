/*
 * Gives Dagger the SuggestionsViewModel key string via one shared Factory<String>; both get and
 * provide call KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws if it is null.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
