package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's format holder: s is the format.
 */
public final class oz {
    public Object s;
}
