/*
 * A Hilt component implements this to fill a NotificationsFragment's injected fields.
 */
package it.calterel.android.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment unsafeCastedExtendedGenerated);
}
