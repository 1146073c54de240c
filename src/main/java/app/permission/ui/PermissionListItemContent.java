/*
 * Renders one row of a permission list for a given index. It looks up the PermissionData at that
 * index and derives its granted flag and icon from the shared state map. It then reuses or creates
 * a PermissionItemClickHandler and hands all three to AppPermissionScreenKt.PermissionItem. The
 * handler receives the same state map, selection holders and settings callback captured here.
 */
package app.permission.ui;

import java.util.List;

public final class PermissionListItemContent extends F6.l_2 implements E6.r_2 {
            public final List $permissions;
            public final V.t_2 $permissionStates;
            public final K.g0_2 $selectedPermission;
            public final E6.a_2 $onOpenSettings;
            public final K.g0_2 $selectedMode;

            public PermissionListItemContent(List list, V.t_2 permissionStates, K.g0_2 selectedPermission, OpenAccessibilityDisclaimerAction onOpenSettings, K.g0_2 selectedMode) {
                super(4);
                this.$permissions = list;
                this.$permissionStates = permissionStates;
                this.$selectedPermission = selectedPermission;
                // Stored as a method reference, so the handler's c() call runs
                // onOpenSettings.invoke; this is what permissions with ordinal 1 trigger.
                this.$onOpenSettings = onOpenSettings::invoke;
                this.$selectedMode = selectedMode;
            }

            @Override
            public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
                y.b_2 items = (y.b_2) obj;
                int intValue = ((Number) obj2).intValue();
                K.i_2 composer = (K.i_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int n = intValue2;
                // Bits 4 or 2 record the items check and 32 or 16 the index check, each added only
                // when the caller left that bit group at 0; for example, intValue2 = 128 with both
                // checks false gives n = 128 | 2 | 16 = 146.
                if ((intValue2 & 14) == 0) {
                    n |= composer.E(items) ? 4 : 2;
                }
                // 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, so the skip test passes only when,
                // among these, exactly 2, 16 and 128 are set.
                if ((intValue2 & 112) == 0) {
                    n |= composer.h(intValue) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((n & 731) == 146 && composer.v()) {
                    composer.e();
                } else {
                    // intValue must be below $permissions.size(), or List.get throws
                    // IndexOutOfBoundsException.
                    PermissionData permissionData = (PermissionData) $permissions.get(intValue);
                    V.t_2 permissionStates = $permissionStates;
                    // A missing map entry counts as not granted, both here and for the icon choice
                    // below.
                    boolean isGranted = F6.k_2.a(permissionStates.get(permissionData), Boolean.TRUE);
                    // Drawable for granted or not granted state.
                    int iconRes = F6.k_2.a(permissionStates.get(permissionData), Boolean.TRUE) ? 2131165377 : 2131165401;
                    composer.f(-1457536445);
                    boolean z = composer.E(permissionData) | composer.E($selectedPermission) | composer.E($onOpenSettings);
                    Object rememberedValue = composer.g();
                    // A new handler is built only when one of the three E calls returns true or
                    // the stored value equals K.i_2.a_2.a. $selectedMode is not among the checked
                    // values, so a new selectedMode holder alone does not replace a stored
                    // handler.
                    if (z || rememberedValue == K.i_2.a_2.a) {
                        K.g0_2 selectedMode = $selectedMode;
                        E6.a_2 onOpenSettings = $onOpenSettings;
                        V.t_2 states = $permissionStates;
                        K.g0_2 selectedPermission = $selectedPermission;
                        PermissionItemClickHandler clickHandler = new PermissionItemClickHandler(
                            states,
                            permissionData,
                            selectedPermission,
                            selectedMode,
                            onOpenSettings
                        );
                        composer.t(rememberedValue = clickHandler);
                    }
                    E6.l_2 onClick = (E6.l_2) rememberedValue;
                    composer.A();
                    // When none of the checks changed, PermissionItem receives the remembered
                    // handler rather than a newly built one.
                    AppPermissionScreenKt.PermissionItem(permissionData, isGranted, iconRes, null, onClick, composer, 0);
                }
                return r6.l_2.a;
            }
        }
