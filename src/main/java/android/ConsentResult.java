/*
 * An immutable result that holds a numeric code, the privacy-options requirement status and a
 * FormRequest, each fixed at construction.
 */
package android;

import com.google.android.ump.ConsentInformation;

public final class ConsentResult {
    public final int code;
    public final ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;
    public final FormRequest form;

    public ConsentResult(
            int code,
            ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus,
            FormRequest form) {
        this.code = code;
        this.privacyOptionsStatus = privacyOptionsStatus;
        this.form = form;
    }
}
