package l0;

import android.app.Activity;

import p1.l_2;

import t4.u0_2;

import x5.b_2;

/**
 * Stand-in for the consent SDK's update request. There is no consent server here, so consent is
 * not required, ads may be requested, and the success listener is called.
 */
public final class n1_2 implements Runnable {
    public final Activity b;
    public final Success d;

    public n1_2(l_2 requester, Activity activity, b_2 params, Success success, Failure failure) {
        this.b = activity;
        this.d = success;
    }

    @Override
    public void run() {
        u0_2 information = (u0_2) t4.c_2.a(b).h.c();
        synchronized (information.c) {
            information.e = 1;
            information.d = false;
        }
        d.onConsentInfoUpdateSuccess();
    }

    public interface Success {
        void onConsentInfoUpdateSuccess();
    }

    public interface Failure {
        void onConsentInfoUpdateFailure(Object error);
    }
}
