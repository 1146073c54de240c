// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): hears the result of an update check.
package listeners;

import results.CheckResult;

public interface CheckListener {
    void onCheckResult(CheckResult result);
}
