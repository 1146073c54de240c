/*
 * Holds two shared a_2 instances, each pairing its own int key with the INSTANCE of the tinted
 * small or large icon function.
 */
package app.permission.ui;

import S.a_2;

public final class TintedIconLambdas {
    public static final a_2 tintedSmallIconLambda = new a_2(256535620, TintedSmallIconLambda.INSTANCE, false);
    public static final a_2 tintedLargeIconLambda = new a_2(632595789, TintedLargeIconLambda.INSTANCE, false);
}
