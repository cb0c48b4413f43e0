/*
 * Declares one method taking a ShareFragment, which a Dagger component implements to inject that
 * fragment.
 */
package it.calterel.android.ui.share;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
