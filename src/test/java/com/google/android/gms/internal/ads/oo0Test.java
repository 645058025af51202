/*
 * Wires oo0 to recording listeners that append to one shared log, calls its event methods, and
 * compares the log with the exact expected order. Entries are "name:method" for plain callbacks or
 * "name:" plus describe's text for dispatched events, and the v slot also logs "v:" plus each
 * binder transaction code. fill puts a listener in all seven slots, while the later tests set only
 * the slots they need and leave the rest empty.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import callback.CodeCallback;

import client.AdError;
import client.AdMetadata;

import event.ListenerDispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** oo0 fans each ad event out to the listener slots its code names, in its order. */
@RunWith(RobolectricTestRunner.class)
public class oo0Test {
    final List<String> log = new ArrayList<>();
    final qp0 handler = new qp0();
    final oo0 events = new oo0(handler);
    final AdError error = new AdError(3);
    final ep item = new ep();

    /**
     * Matches the shared error and item objects by identity and prints them as the words error and
     * item, so an event of class X with kind 1 and values [error] reads X1[error].
     */
    String describe(ListenerDispatch.Event event) {
        List<Object> values = new ArrayList<>();
        for (Object value : event.values) {
            values.add(value == error ? "error" : value == item ? "item" : value);
        }
        return event.getClass().getSimpleName() + event.kind + values;
    }

    /** What the slot's listener got, as "slot:what", events with their kind and values. */
    class Slot implements ListenerDispatch.Listener, vp, zp {
        final String name;

        Slot(String name) {
            this.name = name;
        }

        public void a(ListenerDispatch.Event event) {
            log.add(name + ":" + describe(event));
        }

        public void a() {
            log.add(name + ":a");
        }

        public void d() {
            log.add(name + ":d");
        }

        public void h() {
            log.add(name + ":h");
        }

        public void j() {
            log.add(name + ":j");
        }
    }

    /** The v slot: a remote listener whose binder logs each call's code. */
    class Remote extends gp implements ListenerDispatch.Listener {
        Remote() {
            super(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    // Each transaction through this binder returns true and logs only its code, so
                    // remote calls show in the expected log as v:2, v:4 and so on.
                    log.add("v:" + code);
                    return true;
                }
            });
        }

        public void a(ListenerDispatch.Event event) {
            log.add("v:" + describe(event));
        }
    }

    void fill() {
        // Matched by index: slots[i] gets a Slot that logs as names[i].
        AtomicReference[] slots = {events.s, events.t, events.u, events.w, events.x, events.y};
        String[] names = {"s", "t", "u", "w", "x", "y"};
        for (int i = 0; i < slots.length; i++) {
            slots[i].set(new Slot(names[i]));
        }
        events.v.set(new Remote());
    }

    @Test
    public void eachEventReachesItsSlotsInOrderWithItsValues() {
        fill();
        events.P(error);
        events.b();
        events.d(null);
        events.k(item, "one", "two");
        events.n(error);
        events.D();
        events.l();
        events.o();
        events.p();
        events.r();
        events.t();
        events.e0();
        // One call can reach several slots: P(error) logs two u events; k reaches u, w, v and x in
        // that order; n(error) gives t an event with the error, then gives t and v events carrying
        // 3, the code the AdError was built with, rather than the error itself.
        assertEquals(List.of("u:m102[error]", "u:cj02[error]", "s:mo00[]", "y:my20[null]",
                "u:yw19[item]", "w:m301[item, one, two]", "v:my21[item]", "x:c201[item, one, two]",
                "t:mi019[error]", "t:CodeCallback7[3]", "v:CodeCallback8[3]",
                "u:j", "v:2", "u:d", "t:h", "v:1", "v:6", "v:8", "v:3", "u:a"), log);
    }

    @Test
    public void emptySlotsAreSkipped() {
        // No slot is set, so each call must find its reference empty and do nothing rather than
        // throw; the log stays empty.
        events.P(new AdError(1));
        events.n(new AdError(1));
        events.k(new ep(), "one", "two");
        events.d(new AdMetadata());
        events.b();
        events.D();
        events.j();
        events.l();
        events.o();
        events.p();
        events.r();
        events.t();
        assertEquals(List.of(), log);
    }

    @Test
    public void jSetsTheStateBeforeTellingTheListeners() {
        dq0 state = new dq0();
        // handler.a wraps state, so the u listener can read state.e at the moment it is told; the
        // expected 1 shows state.e was already set when u.h ran, and remote transaction 4 follows.
        handler.a = new jm0(state);
        events.u.set(new Slot("u") {
            @Override
            public void h() {
                log.add("u:h with state " + state.e);
            }
        });
        events.v.set(new Remote());
        events.j();
        assertEquals(List.of("u:h with state 1", "v:4"), log);
    }

    @Test
    public void aListenerThatThrowsNullPointerExceptionIsLoggedAndTheRestStillRun() {
        // u.j throws, so the expected log has no u:j but still holds v's transaction 2 and u:d: D
        // carries on past the exception.
        events.u.set(new Slot("u") {
            @Override
            public void j() {
                throw new NullPointerException("no delegate");
            }
        });
        events.v.set(new Remote());
        events.D();
        assertEquals(List.of("v:2", "u:d"), log);
        // The thrown exception must be logged under the tag Ads with the exception attached.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(entry -> entry.throwable instanceof NullPointerException));
    }
}
