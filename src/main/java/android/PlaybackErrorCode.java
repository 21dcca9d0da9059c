/*
 * Error codes fixed to the integers 0 through 3; toString returns the number, so
 * OPENGL_RENDERING_FAILED prints as 1.
 */
package android;

public enum PlaybackErrorCode implements CodedError {
	VIDEO_ERROR_CODE_UNSPECIFIED(0),
	OPENGL_RENDERING_FAILED(1),
	CACHE_LOAD_FAILED(2),
	ANDROID_TARGET_API_TOO_LOW(3);

	public final int code;

	PlaybackErrorCode(int code) {
		this.code = code;
	}

	@Override // java.lang.Object
	public final String toString() {
		return Integer.toString(this.code);
	}
}
