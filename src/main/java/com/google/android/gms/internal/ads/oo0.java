/*
 * Fans ad events out to listeners kept in seven AtomicReference fields, plus one qp0 handler used
 * only when j() runs. Some events hand a callback object to ListenerDispatch.dispatch for a
 * reference; others read a reference with get(), skip it when null and call the listener directly.
 * Each direct call sits in its own try block that logs a RemoteException as an error and a
 * NullPointerException as a warning, so a failure in one listener does not stop the calls after it
 * in the same method.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import callback.CodeCallback;
import client.AdError;
import client.AdMetadata;
import event.ListenerDispatch;
import listener.AdEventListener;
import util.Logger;

import java.util.concurrent.atomic.AtomicReference;

public final class oo0 implements AdEventListener,
        m20, o10, l10, w10, d30, bo0, k50 {
    /**
     * Only j() reads this handler, to reach the state object behind its a field.
     */
    public final qp0 r;
    /**
     * Each reference holds one listener: s is read only by b(), y only by d(), and w and x only by
     * k().
     */
    public final AtomicReference s;
    /**
     * t is read by n() and l(), where l() calls it as a zp.
     */
    public final AtomicReference t;
    /**
     * u is read by P(), k(), D(), j() and t(); the direct calls cast it to vp.
     */
    public final AtomicReference u;
    /**
     * v is read by more methods than any other reference; direct calls cast it to gp and pass G1 a
     * distinct int per event: 1 in l(), 2 in D(), 3 in r(), 4 in j(), 6 in o(), 8 in p().
     */
    public final AtomicReference v;
    public final AtomicReference w;
    public final AtomicReference x;
    public final AtomicReference y;

    /**
     * All seven references start empty, so get() returns null and each direct call is skipped
     * until a listener is stored.
     */
    public oo0(qp0 adsHandler) {
        this.s = new AtomicReference();
        this.t = new AtomicReference();
        this.u = new AtomicReference();
        this.v = new AtomicReference();
        this.w = new AtomicReference();
        this.x = new AtomicReference();
        this.y = new AtomicReference();
        this.r = adsHandler;
    }

    @Override
    public final void P(AdError error) {
        // The same error goes to u twice, first wrapped in an m10 and then in a cj0, both built
        // with 2.
        ListenerDispatch.dispatch(this.u, new m10(2, error));
        ListenerDispatch.dispatch(this.u, new cj0(2, error));
    }

    @Override
    public final void b() {
        ListenerDispatch.dispatch(this.s, mo0.r);
    }

    @Override
    public final void d(AdMetadata metadata) {
        ListenerDispatch.dispatch(this.y, new my(20, metadata));
    }

    @Override
    public final void e(bo0 obj) {
        throw null;
    }

    @Override
    public final void e0() {
    }

    @Override
    public final void k(ep ep, String s1, String s2) {
        // One event reaches four references in this order: u, w, v, x; w and x also receive both
        // strings.
        ListenerDispatch.dispatch(this.u, new yw(19, ep));
        ListenerDispatch.dispatch(this.w, new m30(ep, s1, s2, 1));
        ListenerDispatch.dispatch(this.v, new my(21, ep));
        ListenerDispatch.dispatch(this.x, new c20(ep, s1, s2, 1));
    }

    @Override
    public final void n(AdError error) {
        // The error code is read once and shared by two CodeCallbacks, built with 7 for t and 8
        // for v, after an mi0 carrying the whole error goes to t.
        int code = error.code;
        ListenerDispatch.dispatch(this.t, new mi0(19, error));
        ListenerDispatch.dispatch(this.t, new CodeCallback(code, 7));
        ListenerDispatch.dispatch(this.v, new CodeCallback(code, 8));
    }

    @Override
    public final void D() {
        // Three calls run in a fixed order: u.j(), then G1 on v with 2, then u.d(); u is fetched
        // again for the last call, so a listener stored or cleared in between is honoured.
        Object obj = this.u.get();
        if (obj != null) {
            try {
                // The listener calls declare no checked exception; this keeps the RemoteException handler valid
                if (false) {
                    throw (RemoteException) null;
                }
                ((vp) obj).j();
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }

        obj = this.v.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The listener is cast to gp but called through its aa type, passing U() and this
                // event's int.
                aa cast = (gp) obj;
                cast.G1(cast.U(), 2);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }


        obj = this.u.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((vp) obj).d();
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void j() {
        // Before any listener runs, when r.a is set its s object is locked, e is set to 1 and b()
        // is called under the same lock, so code synchronized on that object never sees the new e
        // before b() has finished.
        jm0 entry = this.r.a;
        if (entry != null) {
            dq0 state = (dq0) entry.s;
            synchronized (state) {
                state.e = 1;
                state.b();
            }
        }

        vp adListener = (vp) this.u.get();
        if (adListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adListener.h();
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        hp rewardListener = (hp) this.v.get();
        if (rewardListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                aa cast = (gp) rewardListener;
                cast.G1(cast.U(), 4);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }


    @Override
    public final void l() {
        // l() notifies t and then v, not u.
        zp nativeListener = (zp) this.t.get();
        if (nativeListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeListener.h();
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        hp rewardListener = (hp) this.v.get();

        if (rewardListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                aa cast = (gp) rewardListener;
                cast.G1(cast.U(), 1);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void o() {
        // o(), p() and r() only notify v, differing just in the int passed to G1.
        Object obj = this.v.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                aa cast = (gp) obj;
                cast.G1(cast.U(), 6);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void p() {
        Object obj = this.v.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                aa cast = (gp) obj;
                cast.G1(cast.U(), 8);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void r() {
        Object obj = this.v.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                aa cast = (gp) obj;
                cast.G1(cast.U(), 3);
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void t() {
        // t() only notifies u, through vp.a().
        Object obj = this.u.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((vp) obj).a();
            } catch (RemoteException e) {
                Logger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

}
