/*
 * Holds one shared a_2 instance pairing an int key with OutlinedButtonLambda.INSTANCE.
 */
package app.permission.ui;

import S.a_2;

public final class OutlinedButtonLambdas {
    public static final a_2 outlinedButtonLambda = new a_2(1673617647, OutlinedButtonLambda.INSTANCE, false);
}
