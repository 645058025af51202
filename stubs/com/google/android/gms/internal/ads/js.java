package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Mobile Ads' internal executors: f runs a task on the calling thread.
 */
public final class js {
    public static final Executor f = Runnable::run;
}
