package com.brarorel.afriqueinfos;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
