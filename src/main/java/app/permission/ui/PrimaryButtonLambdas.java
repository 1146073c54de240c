/*
 * Holds two shared a_2 instances, each pairing its own int key with the INSTANCE of the primary or
 * alternate button content.
 */
package app.permission.ui;

import S.a_2;

public final class PrimaryButtonLambdas {
    public static final a_2 primaryButtonLambda = new a_2(1500289337, PrimaryButtonLambda.INSTANCE, false);
    public static final a_2 primaryButtonAltLambda = new a_2(253360546, PrimaryButtonAltLambda.INSTANCE, false);
}
