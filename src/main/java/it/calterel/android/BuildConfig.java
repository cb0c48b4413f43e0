package it.calterel.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "it.calterel.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.09";
  public static final int VERSION_CODE = 43;
}
