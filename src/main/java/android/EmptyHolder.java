package android;

public final class EmptyHolder {}
