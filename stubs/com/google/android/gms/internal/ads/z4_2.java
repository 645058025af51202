package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's format: A the encoder delay, B the encoder padding.
 */
public final class z4_2 {
    public final int A;
    public final int B;

    public z4_2(s3_2 builder) {
        this.A = builder.z;
        this.B = builder.A;
    }
}
