/*
 * Packs thirty one-argument functions into one class. The index picks which branch of b runs, and
 * each public constant fixes one index from 0 to 29. Most branches null-check and cast the
 * argument, then return a field, a derived object, a fixed value or null. Examples are unwrapping
 * a ContextWrapper, walking to a View's parent, reading a controller stored as a view tag, picking
 * a field from an SE0 or Wm0, and formatting a map entry. Branch 21 calls methods for their effect
 * and returns zX0.a. Every constant passes 1 to the B20 constructor.
 */
package android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContextTransform extends B20 implements TQ {

    public static final ContextTransform UNWRAP_CONTEXT = new ContextTransform(1, 0);
    public static final ContextTransform CONFIGURATION_CONSUMER = new ContextTransform(1, 1);
    public static final ContextTransform FALSE_CONSUMER = new ContextTransform(1, 2);
    public static final ContextTransform DESTINATION_CONSUMER = new ContextTransform(1, 3);
    public static final ContextTransform CONSUMER_4 = new ContextTransform(1, 4);
    public static final ContextTransform CONSUMER_5 = new ContextTransform(1, 5);
    public static final ContextTransform CONSUMER_6 = new ContextTransform(1, 6);
    public static final ContextTransform CONSUMER_7 = new ContextTransform(1, 7);
    public static final ContextTransform CONSUMER_8 = new ContextTransform(1, 8);
    public static final ContextTransform CONSUMER_9 = new ContextTransform(1, 9);
    public static final ContextTransform CONSUMER_10 = new ContextTransform(1, 10);
    public static final ContextTransform CONSUMER_11 = new ContextTransform(1, 11);
    public static final ContextTransform CONSUMER_12 = new ContextTransform(1, 12);
    public static final ContextTransform CONSUMER_13 = new ContextTransform(1, 13);
    public static final ContextTransform CONSUMER_14 = new ContextTransform(1, 14);
    public static final ContextTransform CONSUMER_15 = new ContextTransform(1, 15);
    public static final ContextTransform CONSUMER_16 = new ContextTransform(1, 16);
    public static final ContextTransform CONSUMER_17 = new ContextTransform(1, 17);
    public static final ContextTransform CONSUMER_18 = new ContextTransform(1, 18);
    public static final ContextTransform CONSUMER_19 = new ContextTransform(1, 19);
    public static final ContextTransform CONSUMER_20 = new ContextTransform(1, 20);
    public static final ContextTransform CONSUMER_21 = new ContextTransform(1, 21);
    public static final ContextTransform CONSUMER_22 = new ContextTransform(1, 22);
    public static final ContextTransform CONSUMER_23 = new ContextTransform(1, 23);
    public static final ContextTransform CONSUMER_24 = new ContextTransform(1, 24);
    public static final ContextTransform CONSUMER_25 = new ContextTransform(1, 25);
    public static final ContextTransform CONSUMER_26 = new ContextTransform(1, 26);
    public static final ContextTransform CONSUMER_27 = new ContextTransform(1, 27);
    public static final ContextTransform CONSUMER_28 = new ContextTransform(1, 28);
    public static final ContextTransform CONSUMER_29 = new ContextTransform(1, 29);

    /**
     * Selects the branch in b. Any value outside 0 to 28 falls to the default, the view-tag
     * lookup, so index 29 and any larger value behave the same.
     */
    public final int index;

    public ContextTransform(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object b(Object obj) {
        // Each branch casts obj to the type it expects, so passing the wrong type for an index
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one level only: a ContextWrapper yields its base context and any other
                // Context yields null, so repeated calls walk a chain of wrappers until null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 1:
                Intrinsics.checkNotNullParameter((Configuration) obj, "it");
                // The configuration is only null-checked, and the result is always zX0.a.
                return zX0.a;
            case 2:
                Intrinsics.checkNotNullParameter((AB0) obj, "it");
                // Returns false for every non-null AB0.
                return Boolean.FALSE;
            case 3:
                SE0 se0 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se0, "it");
                // Branches 3 to 10 each call e() and return one of its fields; several indices
                // share a field, e.g. 3 and 10 return c, 4 and 8 return b, 5 and 9 return d, and 6
                // and 7 return a.
                return se0.e().c;
            case 4:
                SE0 se02 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se02, "it");
                return se02.e().b;
            case 5:
                SE0 se03 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se03, "it");
                return se03.e().d;
            case 6:
                SE0 se04 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se04, "it");
                return se04.e().a;
            case 7:
                SE0 se05 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se05, "it");
                return se05.e().a;
            case 8:
                SE0 se06 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se06, "it");
                return se06.e().b;
            case 9:
                SE0 se07 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se07, "it");
                return se07.e().d;
            case 10:
                SE0 se08 = (SE0) obj;
                Intrinsics.checkNotNullParameter(se08, "it");
                return se08.e().c;
            case 11:
                Wm0 wm = (Wm0) obj;
                Intrinsics.checkNotNullParameter(wm, "it");
                // Branches 11 and 12 cast the Wm0's field b to ux0, so b must hold a ux0 or a
                // ClassCastException follows.
                return ((ux0) wm.b).b;
            case 12:
                Wm0 wm2 = (Wm0) obj;
                Intrinsics.checkNotNullParameter(wm2, "it");
                return ((ux0) wm2.b).d;
            case 13:
                Or or = (Or) obj;
                // There is no null check here: a null Or fails instanceof and yields null, as does
                // any value that is not an Sr.
                return or instanceof Sr ? (Sr) or : null;
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                return xn.j(obj);
            case 15:
                // Identity: the argument comes back unchanged, null included.
                return obj;
            case 16:
                DN dn = (DN) obj;
                Intrinsics.checkNotNullParameter(dn, "it");
                return Fu1.t(dn);
            case 17:
                // Branches 17 and 18 both return AN.b for any xN argument.
                int mode = ((xN) obj).a;
                return AN.b;
            case 18:
                int mode2 = ((xN) obj).a;
                return AN.b;
            case 19:
                Intrinsics.checkNotNullParameter((ft) obj, "$this$initializer");
                // A new VP is created on every call, so no two calls return the same instance.
                return new VP();
            case 20:
                a30 vh = (a30) obj;
                Intrinsics.checkNotNullParameter(vh, "it");
                return vh.y.i;
            case 21:
                jf0 jf0 = (jf0) obj;
                Intrinsics.checkNotNullParameter(jf0, "it");
                // Only when e() holds: dn2.i() runs, and bj1.U follows if m differs before and
                // after, compared by Intrinsics.areEqual.
                if (jf0.e()) {
                    DN dn2 = jf0.b;
                    BN bn = dn2.m;
                    dn2.i();
                    if (!Intrinsics.areEqual(bn, dn2.m)) {
                        bj1.U(dn2);
                    }
                }
                // zX0.a is returned whether or not e() held.
                return zX0.a;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Formats one entry as two spaces, the key's field a, " = " and the value; e.g. a
                // key whose a is "w" with value 3 gives "  w = 3".
                return "  " + ((it0) entry.getKey()).a + " = " + entry.getValue();
            case 23:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                // Same one-level unwrapping as index 0.
                return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
            case 24:
                Qh0 qh = (Qh0) obj;
                Intrinsics.checkNotNullParameter(qh, "destination");
                Sh0 qh2 = qh.c;
                // The parent c is returned only when its n equals the destination's j; a missing
                // parent or a mismatch gives null, and index 25 repeats this check.
                if (qh2 == null || qh2.n != qh.j) {
                    return null;
                }
                return qh2;
            case 25:
                Qh0 qh3 = (Qh0) obj;
                Intrinsics.checkNotNullParameter(qh3, "destination");
                Sh0 qh4 = qh3.c;
                if (qh4 == null || qh4.n != qh3.j) {
                    return null;
                }
                return qh4;
            case 26:
                Qh0 qh5 = (Qh0) obj;
                Intrinsics.checkNotNullParameter(qh5, "it");
                // Returns c directly, without the n and j check of indices 24 and 25, so the
                // result can be null.
                return qh5.c;
            case 27:
                Qh0 qh6 = (Qh0) obj;
                Intrinsics.checkNotNullParameter(qh6, "it");
                if (qh6 instanceof Sh0) {
                    Sh0 sh0 = (Sh0) qh6;
                    // Only an Sh0 yields a result, by calling m with its own n and true; any other
                    // Qh0 yields null.
                    return sh0.m(sh0.n, true);
                }
                return null;
            case 28:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                // getParent can return a parent that is not a View, or null for a detached view,
                // and both cases give null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The tag may hold the Uh0 directly or through a WeakReference; a cleared
                // reference or any other tag value yields null.
                Object tag = view2.getTag(com.ixvivia.R.id.nav_controller_view_tag);
                return tag instanceof WeakReference ? (Uh0) ((WeakReference) tag).get() : tag instanceof Uh0 ? (Uh0) tag : null;
        }
    }
}
