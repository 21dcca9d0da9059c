package android;

import androidx.fragment.app.Fragment;

/**
 * Stands in for NoNonsense-FilePicker's abstract picker fragment (com.nononsenseapps:filepicker,
 * which no registry serves); FilePickerFragment does the listing.
 */
public abstract class PickerFragment extends Fragment {
}
