/*
 * Holds two ints: a final kind tag x, fixed by whichever constructor runs, and a value y that each
 * method reads in its own way. dispatch and toString branch on x. Logging thresholds, stack trace
 * trimming, lookup by name, encoding mapping and gradient parsing all read y. The time-stamp
 * constructor sets kind 7 and stores milliseconds, which toString renders back as a clock time.
 * parseColorStops both reads y as a stop count and overwrites it, and getInstance lazily builds
 * one shared instance with value 3 and kind 0.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExecutorHolder2 implements ListenerEvent, ValueParser, KeyPrimitiveFactory, KeyDataFactory, ResourceIdSource, StackTraceTrimmer, ResourceLookup {
   /**
    * Lazily created shared instance; only getInstance assigns it, and it does so under the class
    * lock.
    */
   public static ExecutorHolder2 instance;
   /**
    * Kind tag: dispatch handles 13, 14, 18 and 20, and toString handles 4 and 7; every other kind
    * takes the default branch.
    */
   public final int x;
   /**
    * Its meaning depends on the caller: a log level threshold, a trace length limit, milliseconds,
    * a stop count or a type code.
    */
   public int y;

   public ExecutorHolder2(int value, int kind) {
      this.x = kind;
      this.y = value;
   }

   public static String tagWithPrefix(String tag) {
      // Tags of 20 or more characters are cut to their first 20, so "WM-" plus a 25-character tag
      // yields 23 characters; shorter tags are kept whole.
      if(tag.length() >= 20) {
         return "WM-" + tag.substring(0, 20);
      }

      return "WM-" + tag;
   }

   @Override
   public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
      // A trace no longer than y comes back as the same array, not a copy.
      if(elements.length <= this.y) {
         return elements;
      }

      // Keeps the first head frames and the last tail frames, with head taking the extra frame
      // when y is odd: with y 5 and 12 frames, frames 0 to 2 and 10 to 11 survive.
      int tail = this.y / 2;
      int head = this.y - tail;
      StackTraceElement[] trimmed = new StackTraceElement[this.y];
      System.arraycopy(elements, 0, trimmed, 0, head);
      System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
      return trimmed;
   }

   public ExecutorHolder2(int kind) {
      this.x = kind;
      // Kind 17 stores -1, which parseColorStops reads as "derive the stop count from the data";
      // every other kind stores 1024.
      switch(kind) {
         case 17:
            this.y = -1;
            return;
         default:
            this.y = 1024;
      }
   }

   public ExecutorHolder2(int kind, boolean flag) {
      // y keeps its default of 0.
      this.x = kind;
   }

   public ExecutorHolder2(ExecutorHolder2 other) {
      // The copy always takes kind 16, whatever the source's kind, and carries over only y.
      this.x = 16;
      this.y = other.y;
   }

   public ExecutorHolder2(ListenerOwner owner, int value) {
      // Kind 20 routes dispatch to onStateChanged.
      this.x = 20;
      this.y = value;
   }

   public ExecutorHolder2(ListenerOwner owner, int value, long time) {
      // Kind 18 routes dispatch to onIndex.
      this.x = 18;
      this.y = value;
   }

   public ExecutorHolder2(ListenerOwner owner, int value, PositionDetail oldPosition, PositionDetail newPosition) {
      // Kind 21 has no case in dispatch, so it reaches onCount.
      this.x = 21;
      this.y = value;
   }

   // Parses a time stamp in the given format into milliseconds.
   public ExecutorHolder2(String format, String text) {
      // Kind 7 makes toString render y as a clock time; an unrecognised format leaves y at 0.
      this.x = 7;
      if(format.equalsIgnoreCase("hh:mm:ss,ms")) {
         // Uses fixed positions: "01:02:03,456" gives 3600000 + 120000 + 3000 + 456 = 3723456.
         this.y = Integer.parseInt(text.substring(0, 2)) * 3600000 + (Integer.parseInt(text.substring(3, 5)) * 60000
               + (Integer.parseInt(text.substring(6, 8)) * 1000 + Integer.parseInt(text.substring(9, 12))));
      }
      else if(format.equalsIgnoreCase("h:mm:ss.cs")) {
         // Hours may have any width, but seconds must be two digits followed by one separator and
         // two centisecond digits: "1:02:03.45" gives 3723000 + 450 = 3723450.
         String[] parts = text.split(":");
         this.y = Integer.parseInt(parts[0]) * 3600000 + (Integer.parseInt(parts[1]) * 60000
               + (Integer.parseInt(parts[2].substring(0, 2)) * 1000 + Integer.parseInt(parts[2].substring(3, 5)) * 10));
      }
      else if(format.equalsIgnoreCase("h:m:s:f/fps")) {
         // The frame count is converted with float division and then truncated: "1:2:3:12/24" adds
         // 12 * 1000 / 24 = 500, giving 3723500.
         String[] parts = text.split("/");
         float fps = Float.parseFloat(parts[1]);
         String[] fields = parts[0].split(":");
         this.y = Integer.parseInt(fields[0]) * 3600000 + (Integer.parseInt(fields[1]) * 60000
               + (Integer.parseInt(fields[2]) * 1000 + (int)(Integer.parseInt(fields[3]) * 1000 / fps)));
      }
   }

   @Override
   public void dispatch(Object listener) {
      // The listener must match the kind, Closer for 13 and 14 and MediaEventListener otherwise,
      // or the cast throws ClassCastException.
      switch(this.x) {
         case 13:
         case 14:
            ((Closer)listener).onValueChanged(this.y);
            return;
         case 18:
            ((MediaEventListener)listener).onIndex(this.y);
            return;
         case 20:
            ((MediaEventListener)listener).onStateChanged(this.y);
            return;
         default:
            ((MediaEventListener)listener).onCount(this.y);
      }
   }

   @Override
   public int findResourceId(Context context, String name, boolean flag) {
      // Returns 0 whatever the arguments.
      return 0;
   }

   @Override
   public int findResourceIdByName(Context context, String name) {
      // Ignores the name and returns y.
      return this.y;
   }

   public static synchronized ExecutorHolder2 getInstance() {
      if(ExecutorHolder2.instance == null) {
         // The two-int constructor puts its first argument in y, so the shared instance has value
         // 3 and kind 0 and logs debug messages and everything above them.
         ExecutorHolder2.instance = new ExecutorHolder2(3, 0);
      }

      return ExecutorHolder2.instance;
   }

   public void logDebug(String tag, String message, Throwable... throwables) {
      // Thresholds follow the android.util.Log priorities (DEBUG 3, INFO 4, WARN 5, ERROR 6): a
      // message is logged when y is at or below its level. Only the first throwable is passed on.
      if(this.y <= 3) {
         if(throwables.length >= 1) {
            Log.d(tag, message, throwables[0]);
         }
         else {
            Log.d(tag, message);
         }
      }
   }

   public void logError(String tag, String message, Throwable... throwables) {
      if(this.y <= 6) {
         if(throwables.length >= 1) {
            Log.e(tag, message, throwables[0]);
         }
         else {
            Log.e(tag, message);
         }
      }
   }

   public void logInfo(String tag, String message, Throwable... throwables) {
      if(this.y <= 4) {
         if(throwables.length >= 1) {
            Log.i(tag, message, throwables[0]);
         }
         else {
            Log.i(tag, message);
         }
      }
   }

   public void logWarning(String tag, String message, Throwable... throwables) {
      if(this.y <= 5) {
         if(throwables.length >= 1) {
            Log.w(tag, message, throwables[0]);
         }
         else {
            Log.w(tag, message);
         }
      }
   }

   // Maps the stored type value to its encoding constant, or 0 when unknown.
   public int getEncoding() {
      switch(this.y) {
         case 2:
            return 10;
         case 5:
            return 11;
         case 29:
            return 12;
         case 42:
            return 16;
         case 22:
            return 1073741824;
         case 23:
            return 15;
         default:
            return 0;
      }
   }

   @Override
   public Object getValue() {
      // Returns y boxed as an Integer.
      return this.y;
   }

   @Override
   public Object parseColorStops(JsonEscapeTable reader, float scale) {
      // Reads a flat list: y stops of four floats (position, red, green, blue, with each colour
      // part in 0 to 1), then optional pairs of opacity position and opacity.
      ArrayList values = new ArrayList();
      // When peek reports 1, the numbers are wrapped in an array, which is opened here and closed
      // after reading.
      boolean inArray = reader.peek() == 1;
      if(inArray) {
         reader.beginArray();
      }

      while(reader.hasNext()) {
         values.add(((float)reader.nextDouble()));
      }

      // A lone stop starting with 1.0 becomes two stops of the same colour: [1, r, g, b] is
      // rewritten to [0, r, g, b, 1, r, g, b] and y is set to 2.
      if(values.size() == 4 && ((float)(((Float)values.get(0)))) == 1.0f) {
         values.set(0, 0.0f);
         values.add(1.0f);
         values.add(((Float)values.get(1)));
         values.add(((Float)values.get(2)));
         values.add(((Float)values.get(3)));
         this.y = 2;
      }

      if(inArray) {
         reader.endArray();
      }

      // With y at -1, the count is the number of values divided by four, so 8 values give 2 stops.
      if(this.y == -1) {
         this.y = values.size() / 4;
      }

      int count = this.y;
      float[] positions = new float[count];
      int[] colors = new int[count];
      int red = 0;
      int green = 0;
      int index = 0;
      while(index < this.y * 4) {
         int stop = index / 4;
         double value = (double)(((Float)values.get(index)));
         switch(index % 4) {
            case 0: {
               if(stop > 0) {
                  // A position not above the previous one is nudged to its own value plus 0.01;
                  // for example, 0.5 after 0.5 becomes 0.51.
                  if(positions[stop - 1] >= ((float)value)) {
                     positions[stop] = ((float)value) + 0.01f;
                  }
                  else {
                     positions[stop] = (float)value;
                  }
               }
               else {
                  positions[stop] = (float)value;
               }

               break;
            }
            case 1: {
               // Components are scaled by 255 and truncated, so 0.5 gives 127. Red and green wait
               // in locals until the blue value completes an opaque colour.
               red = (int)(value * 255.0);
               break;
            }
            case 2: {
               green = (int)(value * 255.0);
               break;
            }
            case 3: {
               colors[stop] = Color.argb(0xFF, red, green, ((int)(255.0 * value)));
               break;
            }
         }

         ++index;
      }

      ColorGradient gradient = new ColorGradient(positions, colors);
      int colorEnd = this.y * 4;
      // Without trailing opacity pairs, the colour-only gradient is returned.
      if(values.size() <= colorEnd) {
         return gradient;
      }

      int opacityCount = (values.size() - colorEnd) / 2;
      float[] opacityPositions = new float[opacityCount];
      float[] opacities = new float[opacityCount];
      int opacityIndex = 0;
      for(int i = colorEnd; i < values.size(); ++i) {
         // colorEnd is a multiple of four, so even indexes hold opacity positions and odd indexes
         // hold opacities.
         if(i % 2 == 0) {
            opacityPositions[opacityIndex] = (float)(((Float)values.get(i)));
         }
         else {
            opacities[opacityIndex] = (float)(((Float)values.get(i)));
            ++opacityIndex;
         }
      }

      // Merge the color stop positions with the opacity stop positions, dropping duplicates.
      float[] mergedPositions = gradient.positions;
      // With no colour stops, the opacity positions are used alone.
      if(mergedPositions.length == 0) {
         mergedPositions = opacityPositions;
      }
      else if(opacityCount != 0) {
         int total = mergedPositions.length + opacityCount;
         float[] merged = new float[total];
         int duplicates = 0;
         int colorCursor = 0;
         int opacityCursor = 0;
         for(int k = 0; k < total; ++k) {
            float colorPosition = colorCursor < mergedPositions.length ? mergedPositions[colorCursor] : Float.NaN;
            float opacityPosition = opacityCursor < opacityCount ? opacityPositions[opacityCursor] : Float.NaN;
            // NaN marks an exhausted list, and comparisons with NaN are false, so the checks fall
            // to the other list. Equal positions are written once and counted: colours [0, 0.5, 1]
            // and opacities [0, 1] fill [0, 0.5, 1, NaN, NaN] with two duplicates, and the copy
            // keeps the first three.
            if(Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
               merged[k] = colorPosition;
               ++colorCursor;
            }
            else if(Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
               merged[k] = opacityPosition;
               ++opacityCursor;
            }
            else {
               merged[k] = colorPosition;
               ++colorCursor;
               ++opacityCursor;
               ++duplicates;
            }
         }

         mergedPositions = duplicates == 0 ? merged : Arrays.copyOf(merged, total - duplicates);
      }

      int[] mergedColors = new int[mergedPositions.length];
      for(int i = 0; i < mergedPositions.length; ++i) {
         float position = mergedPositions[i];
         // Each merged position is looked up in both lists; a colorSearch of 0 or more means a
         // colour stop sits exactly there.
         int colorSearch = Arrays.binarySearch(positions, position);
         int opacitySearch = Arrays.binarySearch(opacityPositions, position);
         int[] gradientColors = gradient.colors;
         // A colour stop that is not an opacity position, or that matches only the first opacity
         // stop, keeps its colour and takes its alpha from the opacity stops.
         if(colorSearch >= 0 && opacitySearch <= 0) {
            int color = gradientColors[colorSearch];
            int argb;
            resolved: {
               // Uses opacities[0] when there is only one opacity stop or the position lies at or
               // before the first one.
               if(opacityCount >= 2 && !(position <= opacityPositions[0])) {
                  for(int j = 1; j < opacityCount; ++j) {
                     float opacityPosition = opacityPositions[j];
                     // The scan stops at the first opacity stop not below the position, or at the
                     // last one. Past the last stop its opacity is used; otherwise the opacity is
                     // interpolated, so opacities 1 at 0 and 0 at 1 give 0.5 at position 0.5,
                     // which is alpha 127.
                     if(opacityPosition < position && j != opacityCount - 1) {
                        continue;
                     }

                     float opacity;
                     if(opacityPosition <= position) {
                        opacity = opacities[j];
                     }
                     else {
                        float previous = opacityPositions[j - 1];
                        opacity = MathUtil.lerp(opacities[j - 1], opacities[j], (position - previous) / (opacityPosition - previous));
                     }

                     argb = Color.argb(((int)(opacity * 255.0f)), Color.red(color), Color.green(color), Color.blue(color));
                     break resolved;
                  }

                  // The loop always exits at its last index, so this throw is not reached.
                  throw new IllegalArgumentException("Unreachable code.");
               }

               argb = Color.argb(((int)(opacities[0] * 255.0f)), Color.red(color), Color.green(color), Color.blue(color));
            }

            mergedColors[i] = argb;
         }
         else {
            // Otherwise, a missing opacity position becomes its insertion point -(r + 1), and the
            // opacity stored there applies.
            if(opacitySearch < 0) {
               opacitySearch = -(opacitySearch + 1);
            }

            float opacity = opacities[opacitySearch];
            int argb;
            resolved: {
               // With at least two colours and a position off the first stop, the scan finds the
               // neighbouring colour stops. At or past the last stop, the last colour is used;
               // between two stops, they are blended by the fraction of the gap covered.
               if(gradientColors.length >= 2 && position != positions[0]) {
                  for(int j = 1; j < count; ++j) {
                     float colorPosition = positions[j];
                     if(colorPosition < position && j != count - 1) {
                        continue;
                     }

                     if(j == count - 1 && position >= colorPosition) {
                        argb = Color.argb(((int)(opacity * 255.0f)), Color.red(gradientColors[j]), Color.green(gradientColors[j]), Color.blue(gradientColors[j]));
                        break resolved;
                     }

                     float previous = positions[j - 1];
                     int blended = CompatHelper.blendColors((position - previous) / (colorPosition - previous), gradientColors[j - 1], gradientColors[j]);
                     argb = Color.argb(((int)(opacity * 255.0f)), Color.red(blended), Color.green(blended), Color.blue(blended));
                     break resolved;
                  }

                  throw new IllegalArgumentException("Unreachable code.");
               }

               // Here the opacity is not applied, and the first colour keeps the 0xFF alpha it was
               // built with.
               argb = gradientColors[0];
            }

            mergedColors[i] = argb;
         }
      }

      return new ColorGradient(mergedPositions, mergedColors);
   }

   @Override
   public String toString() {
      switch(this.x) {
         case 4: {
            // Kind 4 prints y as a plain decimal.
            return String.valueOf(this.y);
         }
         case 7: {
            // Kind 7 renders "HH:MM:SS.cc" with each part padded to two digits and hours not
            // wrapped, so 3723456 ms gives "01:02:03.45".
            StringBuilder builder = new StringBuilder();
            String s = String.valueOf(this.y / 3600000);
            if(s.length() == 1) {
               builder.append('0');
            }

            builder.append(s);
            builder.append(':');
            String s1 = String.valueOf(this.y / 60000 % 60);
            if(s1.length() == 1) {
               builder.append('0');
            }

            builder.append(s1);
            builder.append(':');
            String s2 = String.valueOf(this.y / 1000 % 60);
            if(s2.length() == 1) {
               builder.append('0');
            }

            builder.append(s2);
            builder.append('.');
            String s3 = String.valueOf(this.y / 10 % 100);
            if(s3.length() == 1) {
               builder.append('0');
            }

            builder.append(s3);
            return builder.toString();
         }
         default: {
            return super.toString();
         }
      }
   }
}
