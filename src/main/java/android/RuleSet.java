/*
 * Marker interface that adds nothing beyond what RuleList declares.
 */
package android;

public interface RuleSet extends RuleList {
}
