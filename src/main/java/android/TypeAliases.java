package android;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reaches the video download server at the address in the setting "download_api_base_url" of the
 * app's preferences; there is no built-in address. The answer is a JSON object whose "medias"
 * array holds each found file's "url", "type" ("video" or "image"), "extension" and "thumbnail".
 * It arrives on the EventBus: a ServiceModel with the media, or a ResponseEvent.
 */
public final class TypeAliases {
    public static final String BASE_URL_SETTING = "download_api_base_url";

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends the request on a thread of its own; the answer is posted from there.
     */
    public final void postRequestApi(ApiData apiData) {
        new Thread(() -> {
            ResponseEvent failure = new ResponseEvent();
            try {
                String baseUrl = PrefsAdRequestHelper.prefs != null ? PrefsAdRequestHelper.prefs.getString(BASE_URL_SETTING, "") : "";
                if (baseUrl.isEmpty()) {
                    EventBus.getDefault().post(failure);
                    return;
                }
                JSONObject body = new JSONObject();
                for (Map.Entry<String, String> entry : apiData.params.entrySet()) {
                    body.put(entry.getKey(), entry.getValue());
                }
                Request request = new Request.Builder().url(baseUrl + apiData.path)
                        .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
                try (Response response = client.newCall(request).execute()) {
                    failure.responseCode = response.code();
                    if (!response.isSuccessful() || response.body() == null) {
                        EventBus.getDefault().post(failure);
                        return;
                    }
                    JSONArray medias = new JSONObject(response.body().string()).optJSONArray("medias");
                    ArrayList<StatusMedia> list = new ArrayList<>();
                    String postUrl = apiData.params.containsKey("inputLink") ? apiData.params.get("inputLink") : "";
                    for (int i = 0; medias != null && i < medias.length(); i++) {
                        JSONObject media = medias.getJSONObject(i);
                        String url = media.optString("url", "");
                        String kind = media.optString("type", "");
                        boolean isVideo = kind.equals("video");
                        String thumbnail = media.optString("thumbnail", url);
                        list.add(StatusPaths.createStatusItem(url, thumbnail, kind + "-" + i + "-" + System.currentTimeMillis() + "." + media.optString("extension", isVideo ? "mp4" : "jpg"), isVideo, postUrl));
                    }
                    if (list.isEmpty()) {
                        EventBus.getDefault().post(failure);
                    } else {
                        EventBus.getDefault().post(new ServiceModel(list));
                    }
                }
            } catch (Exception e) {
                EventBus.getDefault().post(failure);
            }
        }).start();
    }
}
