/*
 * Holds one shared a_2 instance pairing an int key with SecondaryButtonLambda.INSTANCE.
 */
package app.permission.ui;

import S.a_2;

public final class SecondaryButtonLambdas {
    public static final a_2 secondaryButtonLambda = new a_2(-252071304, SecondaryButtonLambda.INSTANCE, false);
}
