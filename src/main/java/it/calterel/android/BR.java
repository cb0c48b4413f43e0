/*
 * Integer ids for bindable properties, which the mapper maps back to names.
 */
package it.calterel.android;

public class BR {
  public static final int _all = 0;

  public static final int legalDocument = 1;

  public static final int walkthrough = 2;
}
