/*
 * Names six kinds of animation change, such as progress and repeat settings.
 */
package android;

public enum AnimationOperation {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
