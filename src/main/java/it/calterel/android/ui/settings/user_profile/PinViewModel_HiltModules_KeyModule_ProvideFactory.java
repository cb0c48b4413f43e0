/*
 * Supplies the PinViewModel key string to Dagger from a single shared factory, passing the
 * KeyModule result through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package it.calterel.android.ui.settings.user_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on the first create call, through class initialization of this
   * holder.
   */
  private static final class InstanceHolder {
    private static final PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
