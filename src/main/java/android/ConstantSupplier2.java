package android;

public final class ConstantSupplier2 implements ValueProvider {
    public final int index;

    public ConstantSupplier2(int i) {
        this.index = i;
    }

    @Override
    public final Object getValue() {
        zX0 unit = zX0.a;
        switch (this.index) {
            case 0:
                return unit;
            default:
                int counter = MediaHelper.adCounter;
                return unit;
        }
    }
}
