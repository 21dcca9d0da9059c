/*
 * Builder that sets seven boolean options on the OptionsMessage it wraps. Each setter calls
 * copyOnWrite first and then has a static OptionsMessage setter write into instance.
 */
package android;

public final class OptionsBuilder extends GeneratedBuilder {
    public OptionsBuilder(GeneratedMessage2 message) {
        super(message);
    }

    public final void setOption1(boolean z) {
        // instance is cast to OptionsMessage, so this builder must be built over that message
        // type, and copyOnWrite must come before every write.
        copyOnWrite();
        OptionsMessage.setOption1((OptionsMessage) this.instance, z);
    }

    public final void setOption2(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption2((OptionsMessage) this.instance, z);
    }

    public final void setOption3(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption3((OptionsMessage) this.instance, z);
    }

    public final void setOption4(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption4((OptionsMessage) this.instance, z);
    }

    public final void setOption5(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption5((OptionsMessage) this.instance, z);
    }

    public final void setOption6(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption6((OptionsMessage) this.instance, z);
    }

    public final void setOption7(boolean z) {
        copyOnWrite();
        OptionsMessage.setOption7((OptionsMessage) this.instance, z);
    }
}
