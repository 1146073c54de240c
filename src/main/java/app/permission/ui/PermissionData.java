/*
 * Immutable value describing one permission prompt: a name, a permission string, resource ids for
 * dialog title and content, an icon id and a PermissionType. writeToParcel stores the fields in a
 * fixed order and PermissionDataCreator reads them back in that same order; PermissionRouteContent
 * also builds arrays of it from JSON through Gson. equals, hashCode and toString all cover the
 * same six fields.
 */
package app.permission.ui;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionData implements Parcelable {
    /**
     * Parcelable needs this static CREATOR; its reads must stay in exactly the order writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<PermissionData> CREATOR = new PermissionDataCreator();
    public final int dialogContent;
    public final int dialogTitle;
    public final String name;
    public final String permission;
    public final int permissionIcon;
    public final PermissionType permissionType;

    public static final class PermissionDataCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads mirror the writes: two strings,
            // three ints, then the enum name. valueOf throws if that name is null or matches no
            // constant, and a null name or permission fails the constructor check.
            return new PermissionData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), PermissionType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new PermissionData[i];
        }
    }

    /**
     * A null name, permission or type throws at once; the three ints take any value, including 0.
     */
    public PermissionData(String name, String permission, int dialogTitle, int dialogContent, int permissionIcon, PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissionType, "permissionType");
        this.name = name;
        this.permission = permission;
        this.dialogTitle = dialogTitle;
        this.dialogContent = dialogContent;
        this.permissionIcon = permissionIcon;
        this.permissionType = permissionType;
    }

    @Override
    public final int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionData)) {
            return false;
        }
        PermissionData permissionData = (PermissionData) obj;
        // Strings compare by content through areEqual (null-safe), ints by value and the enum by
        // identity.
        return Intrinsics.areEqual((Object) this.name, (Object) permissionData.name) && Intrinsics.areEqual((Object) this.permission, (Object) permissionData.permission) && this.dialogTitle == permissionData.dialogTitle && this.dialogContent == permissionData.dialogContent && this.permissionIcon == permissionData.permissionIcon && this.permissionType == permissionData.permissionType;
    }

    @Override
    public final int hashCode() {
        // Chains name, permission, dialogTitle, dialogContent and permissionIcon through E.n_2.a
        // and E.g_2.e with 31 each step, then adds the type's hash, so every field that equals
        // compares feeds the result.
        return this.permissionType.hashCode() + E.g_2.e(this.permissionIcon, E.g_2.e(this.dialogContent, E.g_2.e(this.dialogTitle, E.n_2.a(this.name.hashCode() * 31, 31, this.permission), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String permission = this.permission;
        int dialogTitle = this.dialogTitle;
        int dialogContent = this.dialogContent;
        int permissionIcon = this.permissionIcon;
        PermissionType permissionType = this.permissionType;
        return "PermissionData(name=" + name + ", permission=" + permission + ", dialogTitle=" + dialogTitle + ", dialogContent=" + dialogContent + ", permissionIcon=" + permissionIcon + ", permissionType=" + permissionType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.permission);
        parcel.writeInt(this.dialogTitle);
        parcel.writeInt(this.dialogContent);
        parcel.writeInt(this.permissionIcon);
        // The enum is stored by name(), so reading it back needs a constant that still has that
        // exact name.
        parcel.writeString(this.permissionType.name());
    }
}
