package com.game.kbtpmnq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xsshmx.game.kbtpmnq.ml233nxh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ml233";
  public static final int VERSION_CODE = 21240;
  public static final String VERSION_NAME = "2.12.40";
  public static final String PERSISTENCE_NAME = "kbtpmnq";
}
