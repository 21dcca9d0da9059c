package android;

public interface Marker26 {}
