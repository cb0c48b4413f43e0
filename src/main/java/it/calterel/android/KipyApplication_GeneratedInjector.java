/*
 * Interface with one void method that takes a KipyApplication instance.
 */
package it.calterel.android;

public interface KipyApplication_GeneratedInjector {
  void injectKipyApplication(KipyApplication app);
}
