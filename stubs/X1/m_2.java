// Adapter: X1.m_2 is androidx.work.OutOfQuotaPolicy (work-runtime); real() is the library constant of the same name.
package X1;

import androidx.work.OutOfQuotaPolicy;

public enum m_2 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST;

    public OutOfQuotaPolicy real() {
        return OutOfQuotaPolicy.valueOf(name());
    }
}
