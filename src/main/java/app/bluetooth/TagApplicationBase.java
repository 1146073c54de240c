/*
 * The application holds a Q5.d_2 built with a factory that creates a CompositionRoot for this
 * application, and e() returns componentManager.e(). The first onCreate casts that result to
 * ApplicationInjector and injects itself before calling super.onCreate().
 */
package app.bluetooth;

import android.app.Application;

import com.motorola.tag.MotoTagApplication;

public abstract class TagApplicationBase extends Application implements T5.b_2 {
  public boolean injected = false;

  public final Q5.d_2 componentManager =
      new Q5.d_2(new Q5.e_2() {
        @Override
        public Object get() {
          return new CompositionRoot(TagApplicationBase.this);
        }
      });

  @Override
  public final Object e() {
    return componentManager.e();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) componentManager.e())
          .inject((MotoTagApplication) this);
    }
    super.onCreate();
  }
}
