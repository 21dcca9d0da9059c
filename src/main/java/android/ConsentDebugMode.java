package android;

/** Debug options for consent handling. */
public enum ConsentDebugMode {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    DEBUG_PARAM_UNKNOWN,

    ALWAYS_SHOW,

    GEO_OVERRIDE_EEA,

    GEO_OVERRIDE_NON_EEA,

    PREVIEWING_DEBUG_MESSAGES;
}
