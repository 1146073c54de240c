/*
 * Handles a click on one permission row. Granted permissions are ignored; otherwise the row's
 * permission is recorded as selected, and then, by the ordinal of its type, a selection mode is
 * set or the settings callback runs. The row comes from the constructor, not from the invoke
 * argument, which is only passed to F6.k_2.f.
 */
package app.permission.ui;

public final class PermissionItemClickHandler extends F6.l_2 implements E6.l_2 {
        public final V.t_2<PermissionData, Boolean> $permissionStates;
        public final PermissionData $permission;
        public final K.g0_2<PermissionData> $selectedPermission;
        public final K.g0_2<TagDetailAction> $selectedMode;
        public final E6.a_2<r6.l_2> $onRequestSettings;

        public PermissionItemClickHandler(V.t_2<PermissionData, Boolean> permissionStates, PermissionData permissionData, K.g0_2<PermissionData> selectedPermission, K.g0_2<TagDetailAction> selectedMode, E6.a_2<r6.l_2> onRequestSettings) {
            super(1);
            this.$permissionStates = permissionStates;
            this.$permission = permissionData;
            this.$selectedPermission = selectedPermission;
            this.$selectedMode = selectedMode;
            this.$onRequestSettings = onRequestSettings;
        }

        @Override
        public final Object invoke(Object obj) {
            F6.k_2.f((PermissionData) obj, "it");
            V.t_2<PermissionData, Boolean> permissionStates = this.$permissionStates;
            // A missing map entry, or FALSE, counts as not granted and goes on to the selection
            // below.
            final PermissionData permissionData = this.$permission;
            // Already granted permissions ignore the click.
            if (F6.k_2.a(permissionStates.get(permissionData), Boolean.TRUE)) {
                return r6.l_2.a;
            }
            // Selection is stored before the switch, so even ordinal 1, which sets no mode, leaves
            // $selectedPermission on this row.
            this.$selectedPermission.setValue(permissionData);
            // Ordinal 0 maps to TagDetailAction.Battery, 1 to the settings callback, and any other
            // ordinal, such as 2, to TagDetailAction.Normal; reordering the type's constants
            // changes this mapping.
            switch (permissionData.permissionType.ordinal()) {
                case 0:
                    this.$selectedMode.setValue(TagDetailAction.Battery);
                    break;
                case 1:
                    this.$onRequestSettings.c();
                    break;
                default:
                    this.$selectedMode.setValue(TagDetailAction.Normal);
                    break;
            }
            return r6.l_2.a;
        }
    }
