/*
 * A Hilt component implements this to fill a WebViewActivity's injected fields.
 */
package it.calterel.android.ui.home;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity unsafeCastedExtendedGenerated);
}
