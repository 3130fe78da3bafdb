package com.seltatra.hider.vault.commons.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltatra.hider.vault.commons.ui";
  public static final String BUILD_TYPE = "release";
}
