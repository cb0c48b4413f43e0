/*
 * Declares one method taking a SuccessfulSharingFragment, which a Dagger component implements to
 * inject that fragment.
 */
package it.calterel.android.ui.share;

public interface SuccessfulSharingFragment_GeneratedInjector {
  void injectSuccessfulSharingFragment(SuccessfulSharingFragment successfulSharingFragment);
}
