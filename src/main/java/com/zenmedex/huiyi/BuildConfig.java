package com.zenmedex.huiyi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenmedex.huiyi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liqu";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "2.1";
}
