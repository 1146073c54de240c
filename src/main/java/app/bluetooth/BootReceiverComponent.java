package app.bluetooth;

import com.motorola.tag.BootReceiver;

/**
 * Injects BootReceiver; BootReceiverBase casts its component to this type on the first broadcast.
 */
public interface BootReceiverComponent {
  void inject(BootReceiver receiver);
}
