package android;

/** Stand-in for the Google Mobile Ads SDK's mediation-adapter callback: no adapter is loaded. */
public class AdapterCallbackHelper {
}
