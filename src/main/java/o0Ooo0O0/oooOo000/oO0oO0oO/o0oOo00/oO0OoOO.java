package o0Ooo0O0.oooOo000.oO0oO0oO.o0oOo00;

/** Told by XSwipeRefreshLayout when its load state turns to LOADING (load the next page). */
public interface oO0OoOO {
    default void onLoad() {
    }
}
