/*
 * A Hilt component implements this to fill a CalendarActivity's injected fields.
 */
package it.calterel.android.ui.settings;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity unsafeCastedExtendedGenerated);
}
