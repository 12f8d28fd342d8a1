package com.cydevel.tomford.MyVoice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydevel.tomford.MyVoice";
  public static final String BUILD_TYPE = "release";
  public static final java.lang.String VERSION_NAME = "2.0.0";
  public static final int VERSION_CODE = 102;
}
