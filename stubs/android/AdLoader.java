package android;

/** Stand-in for the Google Mobile Ads SDK's ad loader: loads no ad. */
public class AdLoader {
}
