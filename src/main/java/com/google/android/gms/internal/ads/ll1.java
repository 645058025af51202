/*
 * Wraps a vm1 stream and limits it by the state of an ml1. While c.d() is true nothing is read,
 * c() returns -3 and a() reports false. Format results (-5) get their delay and padding zeroed
 * depending on c.t and c.v. Once a read reaches c.v, the stream latches into end of stream, and
 * i() just forwards to the wrapped stream.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements vm1 {
    public final ml1 c;
    /**
     * Latched end-of-stream flag: once set, every c() call that passes the c.d() check returns -4
     * with buffer.b set to 4 and never reads the wrapped stream again.
     */
    public boolean b;
    public final vm1 a;

    public ll1(ml1 clippingPeriod, vm1 stream) {
        this.c = clippingPeriod;
        this.a = stream;
    }

    @Override // com.google.android.gms.internal.ads.vm1
    public final boolean a() {
        return !this.c.d() && this.a.a();
    }

    @Override // com.google.android.gms.internal.ads.vm1
    public final int b(long position) {
        return this.c.d() ? -3 : this.a.b(position);
    }

    @Override // com.google.android.gms.internal.ads.vm1
    public final int c(oz holder, wf1 buffer, int flags) {
        z4_2 current;
        long unset;
        if (this.c.d()) {
            return -3;
        }
        if (this.b) {
            buffer.b = 4;
            return -4;
        }
        int result = this.a.c(holder, buffer, flags);
        if (result == -5) {
            current = (z4_2) holder.s;
            int padding = current.B;
            int delay = current.A;
            // When both values are zero there is nothing to strip, so the wrapped result is
            // returned with holder.s untouched.
            if (delay == 0) {
                if (padding == 0) {
                    return result;
                }
            }
            // Delay is only kept while the period starts at zero
            if (this.c.t != 0) {
                delay = 0;
            }
            // Padding is only kept while no end position is set
            if (this.c.v != Long.MIN_VALUE) {
                padding = 0;
            }
            // holder.s is replaced by a new z4_2 built through s3_2 from the current one, carrying
            // the adjusted delay and padding.
            s3_2 builder = new s3_2(current);
            builder.z = delay;
            builder.A = padding;
            holder.s = new z4_2(builder);
            return -5;
        }
        unset = Long.MIN_VALUE;
        // Once the end position is reached, report end of stream from now on
        if (c.v != unset
                && (result == -4 && buffer.f >= c.v || result == -3 && c.c() == unset && !buffer.e)) {
            buffer.c();
            buffer.b = 4;
            this.b = true;
            return -4;
        }

        return result;
    }

    @Override // com.google.android.gms.internal.ads.vm1
    public final void i() {
        this.a.i();
    }
}
