/*
 * Single-method contract for injecting dependencies into an ArchiveFragment instance.
 */
package it.calterel.android.ui.archive;

public interface ArchiveFragment_GeneratedInjector {
  void injectArchiveFragment(ArchiveFragment archiveFragment);
}
