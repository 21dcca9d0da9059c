/*
 * Keeps one default instance, registered with Q62 when the class loads, and answers Q62's numbered
 * requests from h. Request 1 returns the byte 1, request 3 a W72 built from the default instance,
 * request 4 a fresh instance, request 5 an S42 over the default instance and request 6 the default
 * instance. Any other number returns null.
 */
package android;

public final class ProtoMessage7 extends Q62 {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        final ProtoMessage7 instance = new ProtoMessage7();
        DEFAULT_INSTANCE = instance;
        Q62.e(ProtoMessage7.class, instance);
    }

    @Override
    public final Object h(final int i, final Q62 message) {
        switch (i - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ProtoMessage7();
            }
            case 4: {
                return new S42(ProtoMessage7.DEFAULT_INSTANCE);
            }
            case 2: {
                return new W72(ProtoMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "", Cy.u, "", Cy.u });
            }
            case 5: {
                return ProtoMessage7.DEFAULT_INSTANCE;
            }
        }
    }
}
