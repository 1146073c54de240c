/*
 * Holds three shared a_2 instances, each pairing an int key with the INSTANCE of the small, large
 * or camera icon function.
 */
package app.permission.ui;

import S.a_2;

public final class IconLambdas {
    public static final a_2 smallIconLambda = new a_2(907292721, SmallIconLambda.INSTANCE, false);
    public static final a_2 largeIconLambda = new a_2(-1435880952, LargeIconLambda.INSTANCE, false);
    public static final a_2 cameraIconLambda = new a_2(170147693, CameraIconLambda.INSTANCE, false);
}
