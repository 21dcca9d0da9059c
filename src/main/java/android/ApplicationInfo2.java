/*
 * Immutable value holder for application metadata: an identifier, two version strings, an
 * installation UUID, and the development platform with its version. Equality and hashing cover all
 * six fields. Identifier and version are compared directly, and the other four are compared in a
 * null-tolerant way. toString prints every field plus an organization entry fixed at null.
 */
package android;

public final class ApplicationInfo2 extends ApplicationBase {
	public final String identifier;
	public final String version;
	public final String displayVersion;
	public final String installationUuid;
	public final String developmentPlatform;
	public final String developmentPlatformVersion;

	public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
		this.identifier = identifier;
		this.version = version;
		this.displayVersion = displayVersion;
		this.installationUuid = installationUuid;
		this.developmentPlatform = developmentPlatform;
		this.developmentPlatformVersion = developmentPlatformVersion;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result;
		if (obj != this) {
			if (obj instanceof ApplicationBase) {
				ApplicationInfo2 other = (ApplicationInfo2) obj;
				String otherIdentifier = other.identifier;
				// Identifier and version are dereferenced without a null check, so both must be
				// non-null for equals and for hashCode.
				if (!this.identifier.equals(otherIdentifier)) {
					return false;
				}

				if (!this.version.equals(other.version)) {
					return false;
				}
				String displayVersion = this.displayVersion;
				String otherDisplayVersion = other.displayVersion;
				// Null-safe comparison: two nulls match, but null against a value does not. The
				// same pattern repeats for the next three fields.
				if (displayVersion == null ? otherDisplayVersion != null : !displayVersion.equals(otherDisplayVersion)) {
					return false;
				}
				String otherInstallationUuid = other.installationUuid;
				String installationUuid = this.installationUuid;
				if (installationUuid == null ? otherInstallationUuid != null : !installationUuid.equals(otherInstallationUuid)) {
					return false;
				}
				String otherDevelopmentPlatform = other.developmentPlatform;
				String developmentPlatform = this.developmentPlatform;
				if (developmentPlatform == null ? otherDevelopmentPlatform != null : !developmentPlatform.equals(otherDevelopmentPlatform)) {
					return false;
				}
				String otherDevelopmentPlatformVersion = other.developmentPlatformVersion;
				String developmentPlatformVersion = this.developmentPlatformVersion;
				if (developmentPlatformVersion == null ? otherDevelopmentPlatformVersion != null : !developmentPlatformVersion.equals(otherDevelopmentPlatformVersion)) {
					return false;
				}
				result = true;
			} else {
				result = false;
			}
		} else {
			result = true;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		// Each step XORs in one field's hash and multiplies by 1000003, and a null optional field
		// contributes 0, so equal objects under equals always hash alike.
		int hash = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
		// 1000003 squared: also covers the organization, which is always null
		hash = (hash ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode())) * -721379959;
		hash = (hash ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode())) * 1000003;
		hash = (hash ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode())) * 1000003;
		return hash ^ (this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Application{identifier=");
		sb.append(this.identifier);
		sb.append(", version=");
		sb.append(this.version);
		sb.append(", displayVersion=");
		sb.append(this.displayVersion);
		// Organization is written as the literal text null; no field backs it.
		sb.append(", organization=null, installationUuid=");
		sb.append(this.installationUuid);
		sb.append(", developmentPlatform=");
		sb.append(this.developmentPlatform);
		sb.append(", developmentPlatformVersion=");
		// The last value and the closing brace go through Strings.appendAndBuild, whose result is
		// the returned string.
		return Strings.appendAndBuild(sb, this.developmentPlatformVersion, "}");
	}
}
