// Adapter: h4.c_2 is com.google.firebase.events.Publisher (firebase-components).
package h4;

public interface c_2 extends com.google.firebase.events.Publisher {
}
