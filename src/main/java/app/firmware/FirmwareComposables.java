/*
 * Holds two shared S.a_2 instances, each with a fixed key: one wraps IconButtonContent and the
 * other wraps TextButtonContent.
 */
package app.firmware;

public final class FirmwareComposables {
    public static final S.a_2 iconButton = new S.a_2(-734840646, IconButtonContent.INSTANCE, false);
    public static final S.a_2 textButton = new S.a_2(792747939, TextButtonContent.INSTANCE, false);
}
