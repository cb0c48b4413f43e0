/*
 * Wraps KeyModule.provide for RequestedDocsViewModel as a Dagger Factory of String. The factory
 * holds no state, so a single shared instance serves every caller.
 */
package it.calterel.android.ui.requested_docs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    }
)
public final class RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is created when InstanceHolder is first used, and every call after
    // that returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since @Provides methods
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(RequestedDocsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestedDocsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
