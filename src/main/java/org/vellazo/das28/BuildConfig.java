package org.vellazo.das28;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
