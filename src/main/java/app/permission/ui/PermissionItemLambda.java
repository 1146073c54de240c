/*
 * Restart callback for PermissionItem. It stores every argument PermissionItem received and, when
 * invoked with a composer, calls PermissionItem again with them, passing changedFlags | 1 through
 * G1.L_2.T.
 */
package app.permission.ui;

public final class PermissionItemLambda extends F6.l_2 implements E6.p_2 {
  public final PermissionData permission;
  public final boolean granted;
  /**
   * Holds the statusIcon argument and forwards it unchanged.
   */
  public final int index;
  public final X.h_2 modifier;
  public final E6.l_2<PermissionData, r6.l_2> onItemClicked;
  public final int changedFlags;

  public PermissionItemLambda(PermissionData permissionData, boolean z, int i4, X.h_2 modifier, E6.l_2 function1, int i6) {
    this.permission = permissionData;
    this.granted = z;
    this.index = i4;
    this.modifier = modifier;
    this.onItemClicked = function1;
    this.changedFlags = i6;
    super(2);
  }

  @Override
  public final Object f(Object composer, Object flags) {
    K.i_2 currentComposer = (K.i_2) composer;
    ((Number) flags).intValue();
    int updatedChanged = G1.L_2.T(this.changedFlags | 1);
    boolean isGranted = this.granted;
    int icon = this.index;
    AppPermissionScreenKt.PermissionItem(this.permission, isGranted, icon, this.modifier, this.onItemClicked, currentComposer,
        updatedChanged);
    return r6.l_2.a;
  }
}
