/*
 * Hands Dagger the OrganizeHomeViewModel key string through one shared Factory<String>; get and
 * provide both return KeyModule.provide's result after Preconditions.checkNotNullFromProvides,
 * which throws if that result is null.
 */
package it.calterel.android.ui.settings.organize_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrganizeHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first reaches this holder.
   */
  private static final class InstanceHolder {
    private static final OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizeHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
