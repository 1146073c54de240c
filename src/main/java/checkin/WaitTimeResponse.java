/*
 * Reads a JSON object from a reader and builds an immutable AutoValue instance that holds the
 * nextRequestWaitMillis value as a long. parse is the only factory used for it here.
 */
package checkin;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Class representation of the de-serialized JSON response.
 */
@AutoValue
public abstract class WaitTimeResponse {

  public abstract long getNextRequestWaitMillis();

  /**
   * Scans the top-level keys in order, skips every other value, and returns at the first
   * nextRequestWaitMillis key. For example, {"a":1,"nextRequestWaitMillis":"300"} yields 300.
   */
  public static AutoValue_WaitTimeResponse parse(BufferedReader reader) throws IOException {

    JsonReader jsonReader = new JsonReader(reader);

    try {
      jsonReader.beginObject();

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();

        if (name.equals("nextRequestWaitMillis")) {
          // The value may come as a string.
          if (jsonReader.peek() == JsonToken.STRING) {
            return new AutoValue_WaitTimeResponse(Long.parseLong(jsonReader.nextString()));
          } else {
            return new AutoValue_WaitTimeResponse(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached for an empty object or one without the key, and the finally block still closes the
      // reader.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }
}
