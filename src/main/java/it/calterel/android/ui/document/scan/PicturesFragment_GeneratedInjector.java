/*
 * Declares the single method that injects dependencies into a PicturesFragment.
 */
package it.calterel.android.ui.document.scan;

public interface PicturesFragment_GeneratedInjector {
  void injectPicturesFragment(PicturesFragment picturesFragment);
}
