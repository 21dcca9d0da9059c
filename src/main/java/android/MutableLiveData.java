package android;

/**
 * AndroidX's MutableLiveData under the name its callers use; j posts a value from any thread.
 */
public class MutableLiveData extends androidx.lifecycle.MutableLiveData<Object> {

    public MutableLiveData() {
        super();
    }

    public MutableLiveData(Object value) {
        super(value);
    }

    public void j(Object value) {
        postValue(value);
    }
}
