/*
 * Named ItemRanker whose evaluate ignores its context and arguments and returns a result fixed by
 * kind: 0 gives the number 0.0, 2 or 3 gives the function itself, and any other kind gives the
 * empty result.
 */
package android;

import java.util.List;

public final class ConstantFunction extends ItemRanker {
	public final int kind;

	public ConstantFunction(String name, int kind) {
		super(name);
		this.kind = kind;
	}

	@Override // android.ItemRanker
	public final EmptyResult evaluate(CacheIndexStore context, List args) {
		switch (this.kind){
			case 0:
				return new NumberValue(0.0d);
			case 1:
				return EmptyResult.EMPTY;
			case 2:
			case 3:
				return this;
			default:
				return EmptyResult.EMPTY;
		}
	}
}
