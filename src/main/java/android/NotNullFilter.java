package android;

import java.util.Map;

/**
 * Matches non-null values, or map entries whose key is non-null.
 */
public final class NotNullFilter implements ValueMatcher {

	public final int kind;

	public NotNullFilter(int i) {
		kind = i;
	}

  	@Override
  	public final boolean apply(Object configCandidate) {
		// Kinds 1 and 2 require a Map.Entry and test only its key. Every other kind tests the
		// value itself.
		switch (kind) {
			case 0:
		   		return configCandidate != null;
			case 1:
			case 2:
				Map.Entry<?, ?> entry = (Map.Entry<?, ?>) configCandidate;
				return entry.getKey() != null;
		}
		return configCandidate != null;
  	}
}
