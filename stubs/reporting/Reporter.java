// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): hands a status of an accessory's update, as
// InstallStatusInfo JSON, to the library's caller.
package reporting;

public interface Reporter {
    void report(String contextKey, String statusJson, boolean status);
}
