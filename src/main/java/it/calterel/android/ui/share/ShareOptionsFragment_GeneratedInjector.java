/*
 * Declares one method taking a ShareOptionsFragment, which a Dagger component implements to inject
 * that fragment.
 */
package it.calterel.android.ui.share;

public interface ShareOptionsFragment_GeneratedInjector {
  void injectShareOptionsFragment(ShareOptionsFragment shareOptionsFragment);
}
