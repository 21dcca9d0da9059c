/*
 * Reports multi-process mode only when the base check passes and MULTI_PROCESS is listed; it then
 * asks the WebView provider, but throws UnsupportedOperationException if the feature flag reports
 * no support.
 */
package android;

public final class MultiProcessFeature extends BaseFeature {
    public MultiProcessFeature(String name, String key, int value) {
        super(name, key, value);
    }

    @Override
    public final boolean isEnabled() {
        if (super.isEnabled()) {
            if (ResultUtils.containsFeature("MULTI_PROCESS")) {
                int level = FeatureSupport.level;
                if (WebViewFeatures.featureFlag.isSupported()) {
                    return WebViewBridge.provider.getStatics().isMultiProcessEnabled();
                }
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return false;
        }
        return false;
    }
}
