package android;

public final class SourceHolder {
    public final KeyData source;

    public SourceHolder(KeyData keyData) {
        this.source = keyData;
    }
}
