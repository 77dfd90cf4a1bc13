package com.mivorio.dev395236.app371204;

/**
 * The way AdNetworkBase.showAd slides a banner off screen after 20 seconds; NONE keeps it.
 */
public enum SlideDirection {
    NONE, UP, DOWN
}
