/*
 * Abstract base for ad formats: subclasses implement load, using the public config and listener
 * fields.
 */
package android;

public abstract class AdFormatAdapter {
    public AdapterConfig adapterConfig;
    public AdEventListener listener;
    public abstract void load(LoadRequest request);
}
