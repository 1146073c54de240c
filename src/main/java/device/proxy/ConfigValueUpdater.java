/*
 * Writes a new value into one cached DeviceConfig, treating configId as a list position rather
 * than searching by id, and returns the same list. A null or empty list comes back unchanged, and
 * an out-of-range index only logs a warning.
 */
package device.proxy;

import java.util.List;

import app.bluetooth.api.DeviceConfig;
import app.pdu.PduFeatures;
import app.util.Logger;

public final class ConfigValueUpdater {
  public static List<DeviceConfig> updateConfigValue(List<DeviceConfig> configs, int configId, int configValue) {
    try {
      if (configs != null && !configs.isEmpty()) {
          DeviceConfig config = configs.get(configId);
          if (config != null) {
              config.value = configValue;
              configs.set(configId, config);
              Logger.info("PduParser", PduFeatures.getConfigName(configId) + " value update to: " + configValue);
          }
      }
    } catch (IndexOutOfBoundsException e) {
        Logger.warn("PduParser", PduFeatures.getConfigName(configId) + " config not available");
    }

    return configs;
  }
}
