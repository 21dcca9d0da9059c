/*
 * Reads the keyframe list for one Lottie property from a JSON reader, then links neighbouring
 * keyframes. parseKeyframes walks the object, reads keyframes under the name k through n20.b, and
 * skips every other name. fixupKeyframes then sets each keyframe's end from the next one's start
 * and fills a missing end value from the next start value.
 */
package android;

import java.util.ArrayList;

public abstract class KeyframeParser {

    public static final XS1 NAME_KEY = XS1.y("k");

    public static ArrayList parseKeyframes(w10 jsonReader, M60 lottieComposition, float scale, NZ0 valueParser, boolean z) {
        ArrayList arrayList = new ArrayList();
        // When o() returns 6, the composition records a warning and an empty list is returned
        // without reading the value.
        if (jsonReader.o() == 6) {
            lottieComposition.a("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.b();
        while (jsonReader.g()) {
            if (jsonReader.q(NAME_KEY) != 0) {
                jsonReader.u();
            } else if (jsonReader.o() == 1) {
                jsonReader.a();
                // Inside the array, a 7 from o() means a single keyframe is read with the flag
                // false; otherwise each element is read with the flag true.
                if (jsonReader.o() == 7) {
                    arrayList.add(n20.b(jsonReader, lottieComposition, scale, valueParser, false, z));
                } else {
                    while (jsonReader.g()) {
                        arrayList.add(n20.b(jsonReader, lottieComposition, scale, valueParser, true, z));
                    }
                }
                jsonReader.c();
            } else {
                arrayList.add(n20.b(jsonReader, lottieComposition, scale, valueParser, false, z));
            }
        }
        jsonReader.e();
        // fixupKeyframes reads the last element, so it is called only on a non-empty list.
        if (!arrayList.isEmpty()) {
            fixupKeyframes(arrayList);
        }
        return arrayList;
    }

    public static void fixupKeyframes(ArrayList arrayList) {
        int size = arrayList.size();
        int i2 = 0;
        // Each keyframe ends where the next one starts
        while (i2 < size - 1) {
            l20 l20Var = (l20) arrayList.get(i2);
            i2++;
            l20 l20Var2 = (l20) arrayList.get(i2);
            l20Var.h = l20Var2.g;
            if (l20Var.c == null) {
                Object obj = l20Var2.b;
                if (obj != null) {
                    l20Var.c = obj;
                    // Gn0 keyframes also run d() once their c has been filled.
                    if (l20Var instanceof Gn0) {
                        ((Gn0) l20Var).d();
                    }
                }
            }
        }
        l20 l20Var3 = (l20) arrayList.get(size - 1);
        // A final keyframe lacking b or c is dropped unless it is the only one; e.g. three
        // keyframes whose last has a null c leave two, while a single such keyframe stays.
        if ((l20Var3.b == null || l20Var3.c == null) && arrayList.size() > 1) {
            arrayList.remove(l20Var3);
        }
    }
}
