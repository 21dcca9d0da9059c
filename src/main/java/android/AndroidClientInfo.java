/*
 * Holds one immutable record of twelve client details describing an Android device, its build, its
 * locale, its network code and the application build, all set once in the constructor. Value
 * semantics come from equals, hashCode and toString, which each walk the fields in the same fixed
 * order, from sdkVersion through applicationBuild. Every field may be null, and each of the three
 * methods handles null explicitly.
 */
package android;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {
    /**
     * Boxed Integer rather than int, so an unknown SDK level can be stored as null and still take
     * part in equals and hashCode.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, with no checks or copies, so null is accepted for every
     * field.
     */
    public AndroidClientInfo(Integer sdkVersion, String model,
                                    String hardware, String device, String product,
                                    String osBuild, String manufacturer, String fingerprint,
                                    String locale, String country, String mccMnc,
                                    String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // The type test accepts any AbstractAndroidClientInfo, and the comparison then reads
            // each field through an AndroidClientInfo cast.
            if (o instanceof AbstractAndroidClientInfo) {
                AbstractAndroidClientInfo info = (AbstractAndroidClientInfo)o;
                // Fields are compared one by one and the chain stops at the first mismatch; two
                // nulls count as equal, and a null on only one side counts as different.
                return (this.sdkVersion == null ? ((AndroidClientInfo)info).sdkVersion == null : this.sdkVersion.equals(((AndroidClientInfo)info).sdkVersion))
                        && (this.model == null ? ((AndroidClientInfo)info).model == null : this.model.equals(((AndroidClientInfo)info).model))
                        && (this.hardware == null ? ((AndroidClientInfo)info).hardware == null : this.hardware.equals(((AndroidClientInfo)info).hardware))
                        && (this.device == null ? ((AndroidClientInfo)info).device == null : this.device.equals(((AndroidClientInfo)info).device))
                        && (this.product == null ? ((AndroidClientInfo)info).product == null : this.product.equals(((AndroidClientInfo)info).product))
                        && (this.osBuild == null ? ((AndroidClientInfo)info).osBuild == null : this.osBuild.equals(((AndroidClientInfo)info).osBuild))
                        && (this.manufacturer == null ? ((AndroidClientInfo)info).manufacturer == null : this.manufacturer.equals(((AndroidClientInfo)info).manufacturer))
                        && (this.fingerprint == null ? ((AndroidClientInfo)info).fingerprint == null : this.fingerprint.equals(((AndroidClientInfo)info).fingerprint))
                        && (this.locale == null ? ((AndroidClientInfo)info).locale == null : this.locale.equals(((AndroidClientInfo)info).locale))
                        && (this.country == null ? ((AndroidClientInfo)info).country == null : this.country.equals(((AndroidClientInfo)info).country))
                        && (this.mccMnc == null ? ((AndroidClientInfo)info).mccMnc == null : this.mccMnc.equals(((AndroidClientInfo)info).mccMnc))
                        && (this.applicationBuild == null ? ((AndroidClientInfo)info).applicationBuild == null : this.applicationBuild.equals(((AndroidClientInfo)info).applicationBuild));
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: the first hash is XORed with 1000003 and
        // multiplied by 1000003, and each later hash is XORed into the running value and
        // multiplied again, with int overflow simply wrapping; a null field contributes 0, so
        // equal records always hash alike.
        int fieldHash = this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        int hash = (fieldHash ^ 1000003) * 1000003;
        fieldHash = this.model == null ? 0 : this.model.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.hardware == null ? 0 : this.hardware.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.device == null ? 0 : this.device.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.product == null ? 0 : this.product.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.osBuild == null ? 0 : this.osBuild.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.locale == null ? 0 : this.locale.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.country == null ? 0 : this.country.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        // The last field is XORed in without the final multiply, so its hash changes only the
        // low-order mixing of the result.
        if (this.applicationBuild == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.applicationBuild.hashCode();
        }

        return hash ^ fieldHash;
    }

    @Override
    public final String toString() {
        // Builds "AndroidClientInfo{sdkVersion=…, model=…, …}"; StringBuilder.append prints a null
        // field as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        // The final field and the closing brace are handed to FieldTypeEnum.appendAndClose, which
        // produces the returned string.
        return FieldTypeEnum.appendAndClose(builder, this.applicationBuild, "}");
    }
}
