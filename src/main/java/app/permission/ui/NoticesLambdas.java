/*
 * Exposes one shared a_2 instance that pairs an int key with NoticesScreenLambda.INSTANCE.
 */
package app.permission.ui;

import S.a_2;

public final class NoticesLambdas {
    public static final a_2 noticesScreenLambda = new a_2(1567636186, NoticesScreenLambda.INSTANCE, false);
}
