/*
 * Forwards the media URI and input event to the view model's resolver.
 */
package android

import android.net.Uri
import android.view.InputEvent

suspend fun InputEventDispatchJob(viewModel: MediaUriSource, mediaUri: Uri, inputEvent: InputEvent) {
    viewModel.uriResolver.resolve(mediaUri, inputEvent)
}
