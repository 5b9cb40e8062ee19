package com.solbevex.flashlight;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
