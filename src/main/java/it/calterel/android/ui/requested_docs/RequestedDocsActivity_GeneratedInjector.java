/*
 * A Hilt component implements this to fill a RequestedDocsActivity's injected fields.
 */
package it.calterel.android.ui.requested_docs;

public interface RequestedDocsActivity_GeneratedInjector {
  void injectRequestedDocsActivity(RequestedDocsActivity unsafeCastedExtendedGenerated);
}
