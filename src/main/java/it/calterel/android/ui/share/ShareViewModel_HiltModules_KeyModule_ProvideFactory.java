/*
 * Exposes the String from ShareViewModel_HiltModules.KeyModule.provide() as a Dagger Factory,
 * through one shared stateless instance and a static provide() that needs no instance.
 */
package it.calterel.android.ui.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get() never passes a null key
    // on.
    return Preconditions.checkNotNullFromProvides(ShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create(), so the single instance is built lazily,
   * once, under the JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
