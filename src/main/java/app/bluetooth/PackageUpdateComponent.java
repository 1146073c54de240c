package app.bluetooth;

import com.motorola.tag.PackageUpdateReceiver;

/**
 * Injects PackageUpdateReceiver; PackageUpdateReceiverBase casts its component to this type on the first broadcast.
 */
public interface PackageUpdateComponent {
  void inject(PackageUpdateReceiver receiver);
}
