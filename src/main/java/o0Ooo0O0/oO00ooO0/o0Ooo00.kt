package o0Ooo0O0.oO00ooO0

/** Made once by RetrofitFactory when it loads, and not kept; it holds nothing. */
class o0Ooo00<T>
