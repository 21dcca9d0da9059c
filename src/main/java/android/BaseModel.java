/*
 * Abstract base class that adds no members of its own to AbstractModel.
 */
package android;

public abstract class BaseModel extends AbstractModel {
}
