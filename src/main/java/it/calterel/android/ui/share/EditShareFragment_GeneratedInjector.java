/*
 * Declares one method taking an EditShareFragment, which a Dagger component implements to inject
 * that fragment.
 */
package it.calterel.android.ui.share;

public interface EditShareFragment_GeneratedInjector {
  void injectEditShareFragment(EditShareFragment editShareFragment);
}
