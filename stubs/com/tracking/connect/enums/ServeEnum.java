package com.tracking.connect.enums;

/**
 * Stand-in for the tracking SDK's ServeEnum: which service the app connects to.
 */
public enum ServeEnum {
    AD,
    WZ
}
