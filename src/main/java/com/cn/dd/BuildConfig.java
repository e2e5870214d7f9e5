package com.cn.dd;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
