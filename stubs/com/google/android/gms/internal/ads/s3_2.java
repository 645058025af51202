package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's format builder: z the encoder delay, A the encoder padding.
 */
public final class s3_2 {
    public int z;
    public int A;

    public s3_2() {
    }

    public s3_2(z4_2 format) {
        this.z = format.A;
        this.A = format.B;
    }
}
