/*
 * Declares one method that receives the MotoTagApplication instance; TagApplicationBase.onCreate
 * calls it.
 */
package app.bluetooth;

import com.motorola.tag.MotoTagApplication;

public interface ApplicationInjector {
  void inject(MotoTagApplication motoTagApplication);
}
