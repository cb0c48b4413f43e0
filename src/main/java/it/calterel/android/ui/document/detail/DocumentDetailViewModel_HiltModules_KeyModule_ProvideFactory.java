/*
 * Supplies the DocumentDetailViewModel key string from KeyModule.provide as a Dagger
 * Factory<String>, through one shared instance that create() always returns.
 */
package it.calterel.android.ui.document.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provides method yields null. The value here is a
    // constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(DocumentDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE on the first access to this holder, which is the first create() call,
  // and needs no explicit locking.
  private static final class InstanceHolder {
    private static final DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
