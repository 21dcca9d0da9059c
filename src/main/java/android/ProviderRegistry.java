/*
 * One class that plays several unrelated roles, each picked by kind and by the payload the
 * constructor supplies. Each method casts payload to the type its role needs: a LinkedHashMap of
 * named suppliers for addProvider and getProviders, a MeasurementHost for the Play Store check, a
 * PendingEvent for kind 0 dispatch, and an int[2] scratch buffer for getViewRect. Calling a method
 * on an instance built for another role fails with ClassCastException. traverseViews walks a
 * ViewGroup's children, optionally in z order, and hands each child to the given ViewTreeWalker
 * together with this instance.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ProviderRegistry implements KeyPrimitiveFactory, ViewNodeProcessor, ObjectCallback {
    // Selects which role this instance plays; the type of payload depends on it.
    public final int kind;
    public final Object payload;

    /**
     * Viewport-measurement role: getViewRect reuses the two-element array to receive screen
     * coordinates, so calls on one instance share that buffer.
     */
    public ProviderRegistry() {
        this.kind = 1;
        this.payload = new int[2];
    }

    /**
     * The supplier passes through Preconditions.checkNotNull before it is stored. A repeated name
     * replaces the earlier supplier but keeps its original insertion position, as LinkedHashMap
     * does.
     */
    public void addProvider(String str, Supplier2 supplier2) {
        Preconditions.checkNotNull(supplier2, "provider");
        ((LinkedHashMap) this.payload).put(str, supplier2);
    }

    /**
     * Returns true only when com.android.vending is found with versionCode at least 80837300. A
     * null helper or any exception is logged as an error and yields false.
     */
    public boolean isPlayStoreCompatible() {
        MeasurementHost host = (MeasurementHost) this.payload;
        try {
            AppContextHelper helper = PackageManagerLookup.forContext(host.context);
            if (helper == null) {
                MeasurementLogger logger = host.logger;
                MeasurementHost.checkInitialized(logger);
                logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            if (helper.getPackageInfo(128, "com.android.vending").versionCode >= 80837300) {
                return true;
            }
            return false;
        } catch (Exception e) {
            MeasurementLogger logger = host.logger;
            MeasurementHost.checkInitialized(logger);
            logger.error.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    @Override
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 0:
                EventListener listener = (EventListener) obj;
                PendingEvent event = (PendingEvent) this.payload;
                listener.onEvent((EventSource) event.source, event.data);
                return;
            default:
                ((MediaEventListener) obj).onComplete();
                return;
        }
    }

    @Override
    public JSONObject getViewRect(View view) {
        if (view == null) {
            return ViewJsonUtils.rectToJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        int[] location = (int[]) this.payload;
        view.getLocationOnScreen(location);
        return ViewJsonUtils.rectToJson(location[0], location[1], width, height);
    }

    @Override
    public void traverseViews(View view, JSONObject jsonObject, ViewTraversal traversal, boolean sortByZ, boolean forwardFlag) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (sortByZ) {
                // Group the children by z value and visit the groups in ascending order.
                HashMap hashMap = new HashMap();
                // Children with the same z keep child-index order because each bucket is filled in
                // index order, e.g. z values 2, 0, 2 on children 0, 1, 2 visit child 1, then child
                // 0, then child 2.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                ArrayList arrayList2 = new ArrayList(hashMap.keySet());
                // Float keys sort by Float.compareTo, so -0.0 comes before 0.0 and NaN comes last.
                Collections.sort(arrayList2);
                int size = arrayList2.size();
                int i2 = 0;
                while (i2 < size) {
                    Object obj = arrayList2.get(i2);
                    i2++;
                    List list = (ArrayList) hashMap.get((Float) obj);
                    int size2 = list.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        View view2 = (View) list.get(i3);
                        ((ViewTreeWalker) traversal).visit(view2, this, jsonObject, forwardFlag);
                    }
                }
                return;
            }
            // Without sorting, children are visited in plain index order.
            for (int i7 = 0; i7 < viewGroup.getChildCount(); i7++) {
                View childAt2 = viewGroup.getChildAt(i7);
                ((ViewTreeWalker) traversal).visit(childAt2, this, jsonObject, forwardFlag);
            }
        }
    }

    public ProviderRegistry(CallerContext callerContext, Object obj, long j) {
        this.kind = 4;
        this.payload = obj;
    }

    /**
     * The caller must pair kind with a payload of the type the matching methods cast to, e.g. kind
     * 0 with a PendingEvent.
     */
    public ProviderRegistry(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 3 role whose payload is whatever DefaultHandlerFactory.create builds from i.
     */
    public ProviderRegistry(int i) {
        this.kind = 3;
        this.payload = DefaultHandlerFactory.create(i);
    }

    /**
     * Kind 2 role that stores a reference to the registry's entries object rather than a copy of
     * it.
     */
    public ProviderRegistry(ServiceRegistry serviceRegistry) {
        this.kind = 2;
        this.payload = serviceRegistry.entries;
    }

    /**
     * Same as addProvider, with the same null check and replacement rules.
     */
    public void registerProvider(String str, Supplier2 supplier2) {
        addProvider(str, supplier2);
    }

    /**
     * Builds a new ProviderMap around the payload on every call; payload must be the LinkedHashMap
     * that addProvider fills.
     */
    public ProviderMap getProviders() {
        return new ProviderMap((LinkedHashMap) this.payload);
    }
}
