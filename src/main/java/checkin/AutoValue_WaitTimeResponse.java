package checkin;

/**
 * The value class AutoValue generates for WaitTimeResponse, written out by hand.
 */
final class AutoValue_WaitTimeResponse extends WaitTimeResponse {
  private final long nextRequestWaitMillis;

  AutoValue_WaitTimeResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public String toString() {
    return "WaitTimeResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WaitTimeResponse
        && nextRequestWaitMillis == ((WaitTimeResponse) other).getNextRequestWaitMillis();
  }

  @Override
  public int hashCode() {
    return 1000003 ^ Long.hashCode(nextRequestWaitMillis);
  }
}
