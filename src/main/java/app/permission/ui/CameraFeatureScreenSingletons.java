package app.permission.ui;

import S.a_2;

/** Thumb contents of the camera-click switch: the camera icon in both states; the switch colours tell them apart. */
public final class CameraFeatureScreenSingletons {
    public static final a_2 checkedThumb = new a_2(-1188375370, CameraIconLambda.INSTANCE, false);
    public static final a_2 uncheckedThumb = new a_2(1517474263, CameraIconLambda.INSTANCE, false);
}
