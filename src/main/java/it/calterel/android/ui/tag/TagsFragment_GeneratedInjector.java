/*
 * Declares one method taking a TagsFragment, which a Dagger component implements to inject that
 * fragment.
 */
package it.calterel.android.ui.tag;

public interface TagsFragment_GeneratedInjector {
  void injectTagsFragment(TagsFragment tagsFragment);
}
