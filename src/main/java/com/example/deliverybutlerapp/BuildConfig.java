package com.example.deliverybutlerapp;

/**
 * Automatic generated BuildConfig
 */
public final class BuildConfig {
  public static final String APPLICATION_ID="com.example.deliverybutlerapp";

  public static final String BUILD_TYPE="release";

  public static final String BUILD_TIME="2025-07-07 14:04";

  public static final String VERSION_NAME="2.0.3";

  public static final int VERSION_CODE=9;

  public static final boolean DEBUG=false;
}
