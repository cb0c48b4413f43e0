/*
 * Declares the one hook a Dagger component implements to fill an OrganizeHomeActivity's injected
 * members.
 */
package it.calterel.android.ui.settings.organize_home;

public interface OrganizeHomeActivity_GeneratedInjector {
  void injectOrganizeHomeActivity(OrganizeHomeActivity organizeHomeActivity);
}
