/*
 * Extends e to stage item animations as records and to unwind them. a() treats a holder pair as a
 * move when both sides are the same object and otherwise as a cross-fade change. animateMoveImpl
 * queues MoveInfo records in pendingMoves, and a() queues ChangeInfo records in pendingChanges.
 * e(jVar) cancels one holder's view animator and removes the records that reference it. f()
 * unwinds every list, and g() reports true while any of the eleven tracked lists is non-empty.
 * Holders leave through c or d, usually after their alpha or translation has been reset.
 */
package android;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.e;
import androidx.recyclerview.widget.j;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedItemAnimator extends e {
    /**
     * Shared by every instance. prepareInterpolator creates it lazily from a fresh ValueAnimator's
     * default interpolator and never resets it, so every later call reuses the first one.
     */
    public static TimeInterpolator interpolator;
    /**
     * pendingAnimations, pendingRemovalAnimations, pendingRetainedAnimations and removalsLists
     * hold j entries directly. e() removes one holder from each of them, and f() only cancels
     * their view animators through cancelAll.
     */
    public final ArrayList pendingAnimations;
    public final ArrayList pendingRemovalAnimations;
    public final ArrayList pendingRetainedAnimations;
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    /**
     * additionsLists, movesLists and changesLists hold inner ArrayLists of j, MoveInfo and
     * ChangeInfo respectively. e() drops an inner list from its outer list once that inner list is
     * empty.
     */
    public final ArrayList additionsLists = new ArrayList();
    public final ArrayList movesLists = new ArrayList();
    public final ArrayList changesLists = new ArrayList();
    public final ArrayList removalsLists = new ArrayList();
    public final boolean supportsChangeAnimations = true;

    /**
     * Sets the inherited a to null and b to a new list, c and d to 120L, and e and f to 250L. The
     * three lists assigned here are the only ones not initialized at their declarations.
     */
    public AnimatedItemAnimator() {
        this.a = null;
        this.b = new ArrayList();
        this.c = 120L;
        this.d = 120L;
        this.e = 250L;
        this.f = 250L;
        this.pendingAnimations = new ArrayList();
        this.pendingRemovalAnimations = new ArrayList();
        this.pendingRetainedAnimations = new ArrayList();
    }

    /**
     * Walks from the end and only calls itemView.animate().cancel() on each entry. It neither
     * resets view properties nor removes entries from the list.
     */
    public static void cancelAll(ArrayList arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((j) arrayList.get(size)).itemView.animate().cancel();
        }
    }

    /**
     * Checks newHolder first, clears whichever slot of changeInfo holds jVar, then restores alpha
     * 1 and zero translation and passes the holder to d. It returns false without touching the
     * view when jVar is in neither slot. If one j filled both slots, only newHolder is cleared on
     * a single call.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, j jVar) {
        if (changeInfo.newHolder == jVar) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != jVar) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        jVar.itemView.setAlpha(1.0f);
        jVar.itemView.setTranslationX(0.0f);
        jVar.itemView.setTranslationY(0.0f);
        d(jVar);
        return true;
    }

    /**
     * Iterates backwards so that removals do not skip entries. A record is dropped only once both
     * of its holders are cleared. For example, a record with old A and new B, called with A, keeps
     * B and stays in the list.
     */
    public final void endMatchingChanges(List list, j item) {
        for (int size = list.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(size);
            if (endChangeAnimation(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    /**
     * Installs the shared interpolator and then calls e(jVar), which cancels the animator and may
     * reset the view's alpha and translation. Callers that need the current values read them
     * before this call.
     */
    public final void prepareInterpolator(j jVar) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        jVar.itemView.animate().setInterpolator(interpolator);
        e(jVar);
    }

    @Override // androidx.recyclerview.widget.e
    public final boolean a(j item, j newHolder, Holder preInfo, Holder postInfo) {
        int left = preInfo.left;
        int top = preInfo.top;
        int left2;
        int top2;
        if (newHolder.shouldIgnore()) {
            left2 = preInfo.left;
            top2 = preInfo.top;
        } else {
            left2 = postInfo.left;
            top2 = postInfo.top;
        }
        if (item == newHolder) {
            return animateMoveImpl(item, left, top, left2, top2);
        }
        // The old view's translation and alpha are captured before prepareInterpolator, which may
        // reset them through e(). They are written back afterwards so that an in-flight state
        // continues from where it was.
        float translationX = item.itemView.getTranslationX();
        float translationY = item.itemView.getTranslationY();
        float alpha = item.itemView.getAlpha();
        prepareInterpolator(item);
        item.itemView.setTranslationX(translationX);
        item.itemView.setTranslationY(translationY);
        item.itemView.setAlpha(alpha);
        prepareInterpolator(newHolder);
        // The new view is offset back to where the old view is drawn. For example, moving from
        // (10,20) to (40,20) with the old view translated 5 in x gives -((40-10)-5) = -25. The int
        // cast drops any fractional part, and the new view starts fully transparent.
        newHolder.itemView.setTranslationX(-((int) ((left2 - left) - translationX)));
        newHolder.itemView.setTranslationY(-((int) ((top2 - top) - translationY)));
        newHolder.itemView.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = item;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = left;
        changeInfo.fromY = top;
        changeInfo.toX = left2;
        changeInfo.toY = top2;
        this.pendingChanges.add(changeInfo);
        return true;
    }

    @Override // androidx.recyclerview.widget.e
    public final void e(j jVar) {
        View view = jVar.itemView;
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        // Backward iteration keeps indices valid during removal, and every matching MoveInfo in
        // pendingMoves is removed, not only the first.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (((MoveInfo) arrayList.get(size)).holder == jVar) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                d(jVar);
                arrayList.remove(size);
            }
        }
        endMatchingChanges(this.pendingChanges, jVar);
        ArrayList arrayList2 = this.pendingAdditions;
        if (arrayList2.remove(jVar)) {
            view.setAlpha(1.0f);
            d(jVar);
        }
        ArrayList arrayList3 = this.pendingRemovals;
        if (arrayList3.remove(jVar)) {
            view.setAlpha(1.0f);
            c(jVar);
        }
        ArrayList arrayList4 = this.changesLists;
        for (int size2 = arrayList4.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList5 = (ArrayList) arrayList4.get(size2);
            endMatchingChanges(arrayList5, jVar);
            if (arrayList5.isEmpty()) {
                arrayList4.remove(size2);
            }
        }
        ArrayList arrayList6 = this.movesLists;
        for (int size3 = arrayList6.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList7 = (ArrayList) arrayList6.get(size3);
            // Within each inner move list, only the first match found from the end is cleared
            // before the loop breaks. The outer entry is dropped once the inner list empties.
            int size4 = arrayList7.size() - 1;
            while (true) {
                if (size4 < 0) {
                    break;
                }
                if (((MoveInfo) arrayList7.get(size4)).holder == jVar) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    d(jVar);
                    arrayList7.remove(size4);
                    if (arrayList7.isEmpty()) {
                        arrayList6.remove(size3);
                    }
                    break;
                } else {
                    size4--;
                }
            }
        }
        ArrayList arrayList8 = this.additionsLists;
        for (int size5 = arrayList8.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList9 = (ArrayList) arrayList8.get(size5);
            if (arrayList9.remove(jVar)) {
                view.setAlpha(1.0f);
                c(jVar);
                if (arrayList9.isEmpty()) {
                    arrayList8.remove(size5);
                }
            }
        }
        // These four lists are only pruned here, with no view reset and no call to c or d. Their
        // animator was already cancelled at the top of the method.
        this.pendingRemovalAnimations.remove(jVar);
        this.removalsLists.remove(jVar);
        this.pendingRetainedAnimations.remove(jVar);
        this.pendingAnimations.remove(jVar);
        dispatchFinishedWhenIdle();
    }

    @Override // androidx.recyclerview.widget.e
    public final boolean g() {
        return (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdditions.isEmpty() && this.pendingAnimations.isEmpty() && this.pendingRemovalAnimations.isEmpty() && this.removalsLists.isEmpty() && this.pendingRetainedAnimations.isEmpty() && this.movesLists.isEmpty() && this.additionsLists.isEmpty() && this.changesLists.isEmpty()) ? false : true;
    }

    @Override // androidx.recyclerview.widget.e
    public final void f() {
        ArrayList arrayList = this.pendingMoves;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            MoveInfo moveInfo = (MoveInfo) arrayList.get(size);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            d(moveInfo.holder);
            arrayList.remove(size);
        }
        // Staged additions are passed to d as they are; no alpha is written on this path.
        ArrayList arrayList2 = this.pendingAdditions;
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            d((j) arrayList2.get(size2));
            arrayList2.remove(size2);
        }
        ArrayList arrayList3 = this.pendingRemovals;
        for (int size3 = arrayList3.size() - 1; size3 >= 0; size3--) {
            j jVar = (j) arrayList3.get(size3);
            jVar.itemView.setAlpha(1.0f);
            d(jVar);
            arrayList3.remove(size3);
        }
        ArrayList arrayList4 = this.pendingChanges;
        // Both sides of each record are detached before the whole list is cleared in one step, so
        // no ChangeInfo remains in pendingChanges afterwards.
        for (int size4 = arrayList4.size() - 1; size4 >= 0; size4--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList4.get(size4);
            j jVar2 = changeInfo.oldHolder;
            if (jVar2 != null) {
                endChangeAnimation(changeInfo, jVar2);
            }
            j jVar3 = changeInfo.newHolder;
            if (jVar3 != null) {
                endChangeAnimation(changeInfo, jVar3);
            }
        }
        arrayList4.clear();
        if (g()) {
            ArrayList arrayList5 = this.movesLists;
            for (int size5 = arrayList5.size() - 1; size5 >= 0; size5--) {
                ArrayList arrayList6 = (ArrayList) arrayList5.get(size5);
                for (int size6 = arrayList6.size() - 1; size6 >= 0; size6--) {
                    MoveInfo moveInfo2 = (MoveInfo) arrayList6.get(size6);
                    View view2 = moveInfo2.holder.itemView;
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    d(moveInfo2.holder);
                    arrayList6.remove(size6);
                    if (arrayList6.isEmpty()) {
                        arrayList5.remove(arrayList6);
                    }
                }
            }
            ArrayList arrayList7 = this.additionsLists;
            for (int size7 = arrayList7.size() - 1; size7 >= 0; size7--) {
                ArrayList arrayList8 = (ArrayList) arrayList7.get(size7);
                for (int size8 = arrayList8.size() - 1; size8 >= 0; size8--) {
                    j jVar4 = (j) arrayList8.get(size8);
                    jVar4.itemView.setAlpha(1.0f);
                    d(jVar4);
                    arrayList8.remove(size8);
                    if (arrayList8.isEmpty()) {
                        arrayList7.remove(arrayList8);
                    }
                }
            }
            ArrayList arrayList9 = this.changesLists;
            for (int size9 = arrayList9.size() - 1; size9 >= 0; size9--) {
                ArrayList arrayList10 = (ArrayList) arrayList9.get(size9);
                // Each record has both holders detached through endChangeAnimation, which resets
                // their views and passes them to d.
                for (int size10 = arrayList10.size() - 1; size10 >= 0; size10--) {
                    ChangeInfo changeInfo2 = (ChangeInfo) arrayList10.get(size10);
                    j jVar5 = changeInfo2.oldHolder;
                    if (jVar5 != null) {
                        endChangeAnimation(changeInfo2, jVar5);
                    }
                    j jVar6 = changeInfo2.newHolder;
                    if (jVar6 != null) {
                        endChangeAnimation(changeInfo2, jVar6);
                    }
                    if (arrayList10.isEmpty()) {
                        arrayList9.remove(arrayList10);
                    }
                }
            }
            // cancelAll leaves the entries of these four lists in place; only e() removes items
            // from them.
            cancelAll(this.pendingRemovalAnimations);
            cancelAll(this.pendingAnimations);
            cancelAll(this.removalsLists);
            cancelAll(this.pendingRetainedAnimations);
            ArrayList arrayList11 = this.b;
            // registered finished-listeners are not supported
            if (arrayList11.size() > 0) {
                Assertions2.unexpected(arrayList11.get(0));
                throw null;
            }
            arrayList11.clear();
        }
    }

    /**
     * The start position is the layout position plus the current translation, truncated to int, so
     * an interrupted move continues from where the view is drawn. For example, fromX 0 with
     * translationX 12.7 gives a start of 12, and with toX 40 the delta is 28, so the view is set
     * to -28 and stays visually in place. When both deltas are zero, the holder goes straight to d
     * and false is returned.
     */
    public final boolean animateMoveImpl(j item, int fromX, int fromY, int toX, int toY) {
        View itemView = item.itemView;
        int translationX = fromX + ((int) item.itemView.getTranslationX());
        int translationY = fromY + ((int) item.itemView.getTranslationY());
        prepareInterpolator(item);
        int i = toX - translationX;
        int i2 = toY - translationY;
        if (i == 0 && i2 == 0) {
            d(item);
            return false;
        }
        // Only non-zero axes are written, so an axis with no delta keeps the value left after
        // prepareInterpolator's call to e().
        if (i != 0) {
            itemView.setTranslationX(-i);
        }
        if (i2 != 0) {
            itemView.setTranslationY(-i2);
        }
        ArrayList arrayList = this.pendingMoves;
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = item;
        moveInfo.fromX = translationX;
        moveInfo.fromY = translationY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        arrayList.add(moveInfo);
        return true;
    }

    /**
     * Does nothing while g() reports work. Once every list is empty, an empty b is cleared, and a
     * non-empty b leads to Assertions2.unexpected followed by throw null.
     */
    public final void dispatchFinishedWhenIdle() {
        if (g()) {
            return;
        }
        ArrayList arrayList = this.b;
        if (arrayList.size() <= 0) {
            arrayList.clear();
            return;
        }
        Assertions2.unexpected(arrayList.get(0));
        throw null;
    }
}
