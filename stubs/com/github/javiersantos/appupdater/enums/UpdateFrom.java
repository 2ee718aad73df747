// Stand-in for AppUpdater's UpdateFrom: where the latest version is looked up (only Google Play here).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
