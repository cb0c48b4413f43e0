/*
 * Supplies the PersonalDataViewModel key string from KeyModule.provide as a Dagger
 * Factory<String>, through one shared instance.
 */
package it.calterel.android.ui.create_profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provides method yields null. KeyModule.provide returns
    // a constant, so this check always passes.
    return Preconditions.checkNotNullFromProvides(PersonalDataViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE on the first access to this holder, which is the first create() call,
  // and needs no explicit locking.
  private static final class InstanceHolder {
    private static final PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
