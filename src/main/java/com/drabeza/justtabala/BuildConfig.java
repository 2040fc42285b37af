package com.drabeza.justtabala;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
