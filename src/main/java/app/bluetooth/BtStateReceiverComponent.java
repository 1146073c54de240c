package app.bluetooth;

import com.motorola.tag.BTStateReceiver;

/**
 * Injects BTStateReceiver; BtStateReceiverBase casts its component to this type on the first broadcast.
 */
public interface BtStateReceiverComponent {
  void inject(BTStateReceiver receiver);
}
