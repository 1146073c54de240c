package app.logging;

import kotlin.jvm.internal.Intrinsics;

import l7.h_2;

import app.logging.a_2;

/**
 * Forwards each message unchanged at one fixed level. A null message throws before anything is
 * logged.
 */
public final class LogDelegate implements a_2.b_2 {
    @Override
    public final void a(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Level 4 is INFO; no throwable is attached.
        h_2.g(message, 4, null);
    }
}
