package authflow;

/** Why the metrics SDK is waiting (auth.state.AuthState.OnWait). */
public enum AuthStatus {
    AUTH_IN_PROGRESS
}
