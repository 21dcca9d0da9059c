/*
 * Abstract IReviewService base whose only constructor passes 0 to Base.
 */
package android;

public abstract class AbstractNumberedBase extends Base implements IReviewService {
    public static final int NONE = 0;

    protected AbstractNumberedBase() {
        super(0);
    }
}
