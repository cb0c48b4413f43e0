/*
 * Supplies AddTagViewModel's key string as a Dagger Factory. create hands out one shared instance,
 * and get and provide both return KeyModule's string after a non-null check.
 */
package it.calterel.android.ui.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddTagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that builds the shared instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AddTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
