package android;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * One class serves many callback interfaces; type selects the behaviour in each method, and any
 * type not listed falls to that method's default branch.
 */
public final class CompositeCallback implements Continuation, Cancelable, ActivityResultCallback {
   public final int type;

   public CompositeCallback(int type) {
      this.type = type;
   }

   /**
    * Fetches at most eight suggestions for the query; any failure, network or parse, yields an
    * empty list, never null.
    */
   public Object fetchSuggestions(Object query) {
      String text = (String)query;
      String[] values = UrlUtils.forbiddenChars;
      ArrayList suggestions;
      try {
         suggestions = new ArrayList();
         XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
         XmlPullParser parser = factory.newPullParser();
         StringBuilder url = new StringBuilder("http://suggestqueries.google.com/complete/search?client=toolbar&q=");
         // Encoding as UTF-8 keeps spaces and symbols in the query from breaking the URL; a null
         // query is sent as the text "null".
         url.append(URLEncoder.encode(String.valueOf(text), "UTF-8"));
         InputStream stream = new URL(url.toString()).openStream();

         try {
            parser.setInput(stream, null);
            int eventType = parser.getEventType();

            // 1 is END_DOCUMENT, 2 is START_TAG
            while (eventType != 1) {
               if (eventType == 2 && parser.getName().equalsIgnoreCase("suggestion")) {
                  // Only the first attribute of each suggestion element is taken; its name is not
                  // checked.
                  String suggestion = parser.getAttributeValue(0);
                  // Checked before adding, so sizes 0 to 7 admit one more and the list stops at
                  // eight entries.
                  if (suggestions.size() > 7) {
                     break;
                  }

                  suggestions.add(suggestion);
               }

               eventType = parser.next();
            }
         } finally {
            // Closed in finally so the stream is released even when parsing throws.
            com.google.common.io.Closeables.closeQuietly(stream);
         }
      } catch (Exception e) {
         // Suggestions gathered before the error are dropped; the caller gets an empty list.
         suggestions = new ArrayList();
      }

      return suggestions;
   }

   @Override
   public void accept(Object value) {
      // The error is cast and dropped; nothing is rethrown or recorded.
      Throwable error = (Throwable)value;
   }

   @Override
   public void onActivityResult(Object value) {
      int type = this.type;
      ActivityResult result = (ActivityResult)value;
      switch (type) {
         // Type 28 only checks that the result is non-null and does nothing else.
         case 28: {
            int state = HomeActivity.DEFAULT_VALUE;
            NullChecks.checkNotNullParameter(result, "it");
            break;
         }
         default: {
            int state = HomeActivity.DEFAULT_VALUE;
            NullChecks.checkNotNullParameter(result, "it");
            // -1 is Activity.RESULT_OK; only a successful result notifies the ad manager and runs
            // the delete callback.
            if (result.getResultCode() == -1) {
               Callback6 adManager = MyApplication.appSettings;
               if (adManager != null) {
                  adManager.onComplete();
               }

               int counter = MediaHelper.adCounter;
               ValueProvider callback = MediaHelper.deleteCallback;
               // The ad manager may be null and is skipped, but an unset delete callback throws
               // the uninitialized-property error naming funAfterDelete30File.
               if (callback == null) {
                  NullChecks.throwUninitializedPropertyAccessException("funAfterDelete30File");
                  throw null;
               }

               callback.getValue();
            }
         }
      }
   }

   @Override
   public Object then(Task task) {
      // The task is not inspected: type 4 always yields 403, any other type yields -1.
      switch (this.type) {
         case 4:
            return 403;
         default:
            return -1;
      }
   }
}
