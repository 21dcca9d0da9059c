/*
 * Runs on its own thread to turn a shared post link into a list of downloadable media items, which
 * it posts on the EventBus as a MediaListEvent; failures are posted as a ResponseCodeEvent
 * carrying a numeric code. Callers set url and useApi before starting the thread. With useApi set,
 * run sends the link as JSON to a remote download API and parses its medias array, with separate
 * branches for Instagram links, pin.it links and other links. Otherwise run tries
 * Instagram-specific paths (story links, a link whose last path segment is Base64-decoded into a
 * reel id, and the post page's JSON), falling back to the multipart request in fetchInstagramFeed
 * when a step throws.
 */
package android;

import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.CookieManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MediaDownloader
extends Thread {
    /**
     * Post link to resolve. Each download path reads it, and it is attached to every created item
     * as that item's source.
     */
    public String url;
    /**
     * Selects the remote-API path in run; when false, the Instagram-specific paths are tried
     * instead.
     */
    public boolean useApi;

    /**
     * Delivers results to subscribers through the EventBus singleton, on the downloader's thread.
     */
    public static void postMediaList(ArrayList arrayList) {
        EventBus.getInstance().post(new MediaListEvent(arrayList));
    }

    /**
     * run posts 2 when the API path throws. It posts 4 when the Instagram paths fail, and
     * fetchInstagramFeed also posts 4 when a login is required.
     */
    public static void postResponseCode(int responseCode) {
        EventBus eventBus = EventBus.getInstance();
        ResponseCodeEvent responseCodeEvent = new ResponseCodeEvent();
        responseCodeEvent.responseCode = responseCode;
        eventBus.post(responseCodeEvent);
    }

    /**
     * Blocking network call made on this thread. It posts a JSON body containing the quoted link,
     * with two-minute connect and read timeouts, then picks fields from the reply according to the
     * link type. A missing key, an empty medias array or a true error flag throws, and run reports
     * that as code 2.
     */
    public final void downloadViaApi() throws Exception {
        File statusesDir = StatusPaths.legacyStatusesDir;
        String postUrl = this.url;
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        TimeUnit unit = TimeUnit.MINUTES;
        httpClientConfig.connectTimeout = Duration.of(2L, unit);
        httpClientConfig.readTimeout = Duration.of(2L, unit);
        HttpClient httpClient = new HttpClient(httpClientConfig);
        MediaType jsonType = null;
        try {
            jsonType = MediaType.get("application/json");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves the body without one
        }
        // JSONObject.quote adds the surrounding quotes and escapes quotes and backslashes, so the
        // link cannot break the JSON body.
        RequestBody requestBody = ResponseBody.create(jsonType, "{\r\n    \"url\": " + JSONObject.quote(postUrl) + "\r\n}");
        AdFactory requestBuilder = new AdFactory();
        requestBuilder.url("https://auto-download-all-in-one.p.rapidapi.com/v1/social/autolink");
        requestBuilder.method("POST", requestBody);
        ((NativeAdBinding) requestBuilder.headers).addHeader("content-type", "application/json");
        SharedPreferences sharedPreferences = AppPreferences.sharedPrefs;
        // Preferences must be initialized before a download; otherwise this throws before any
        // request is sent, and run reports code 2.
        if (sharedPreferences == null) {
            throw new Exception("prefs not initialize");
        }
        // A missing key yields an empty header value rather than no header.
        String apiKey = String.valueOf(sharedPreferences.getString("rapidKey", ""));
        ((NativeAdBinding) requestBuilder.headers).addHeader("X-RapidAPI-Key", apiKey);
        ((NativeAdBinding) requestBuilder.headers).addHeader("X-RapidAPI-Host", "auto-download-all-in-one.p.rapidapi.com");
        ResponseContent responseBody = HttpCall.newCall(httpClient, requestBuilder.build()).execute().body;
        // A null body leaves responseText null, and calling toString on it throws a
        // NullPointerException, which run turns into code 2.
        String responseText = responseBody != null ? responseBody.readText() : null;
        JSONObject result = new JSONObject(responseText.toString());
        // The API reports failure through an error flag; it is raised as an exception so that run
        // reports it.
        if (result.optBoolean("error", false)) {
            throw new NullPointerException("Error should not to be true");
        }
        // Non-Instagram links split into pin.it links and all other links; Instagram replies are
        // handled after this block.
        if (!StringSearch.containsText(postUrl, "instagram", false)) {
            if (StringSearch.containsText(postUrl, "pin.it", false)) {
                JSONArray medias = result.getJSONArray("medias");
                // A single pin yields one item whose thumbnail is its own URL.
                if (medias.length() == 1) {
                    ArrayList mediaList = new ArrayList();
                    JSONObject media = medias.getJSONObject(0);
                    String mediaUrl = media.optString("url", "");
                    String kind = media.optString("type", "");
                    String extension = "." + media.optString("extension", "");
                    boolean isVideo = kind.equals("video");
                    // The file name is the type, a random marker from 0 to 9999 between -___ and
                    // ___-, then the extension, for example video-___4821___-.mp4.
                    mediaList.add(StatusPaths.createStatusItem(mediaUrl, mediaUrl, kind + "-___" + new Random().nextInt(10000) + "___-" + extension, isVideo, postUrl));
                    MediaDownloader.postMediaList(mediaList);
                    return;
                }
                // The single-entry case has already returned, so at most one entry here means
                // medias is empty.
                if (medias.length() <= 1) throw new NullPointerException("Medias size is 0");
                ArrayList mediaList = new ArrayList();
                String title = result.optString("title", "Pin");
                String videoUrl = "";
                String imageUrl = "";
                String extension = "";
                for (int i = 0; i < medias.length(); ++i) {
                    JSONObject media = medias.getJSONObject(i);
                    boolean isVideo = media.optString("type", "").equals("video");
                    String mediaUrl = media.optString("url", "");
                    // the first video is kept, the last image becomes its thumbnail
                    if (videoUrl.equals("") && isVideo) {
                        extension = "." + media.optString("extension", "");
                        videoUrl = mediaUrl;
                    }
                    if (!isVideo) {
                        imageUrl = mediaUrl;
                    }
                }
                // Only a video produces an item; a pin with images alone ends in the exception
                // below.
                if (!videoUrl.equals("")) {
                    mediaList.add(StatusPaths.createStatusItem(videoUrl, imageUrl, title + "-___" + new Random().nextInt(10000) + "___-" + extension, true, postUrl));
                }
                if (mediaList.isEmpty()) {
                    throw new NullPointerException("Medias size is 0");
                }
                MediaDownloader.postMediaList(mediaList);
                return;
            }
            // Other links use the reply's top-level thumbnail and only the first media entry.
            String thumbnail = result.optString("thumbnail", "");
            JSONArray medias = result.getJSONArray("medias");
            if (medias.length() <= 0) {
                throw new NullPointerException("Medias size is 0");
            }
            ArrayList mediaList = new ArrayList();
            JSONObject media = medias.getJSONObject(0);
            String mediaUrl = media.optString("url", "");
            String extension = "." + media.optString("extension", "");
            String kind = media.optString("type", "");
            boolean isVideo = kind.equals("video");
            mediaList.add(StatusPaths.createStatusItem(mediaUrl, thumbnail, kind + "-___" + new Random().nextInt(10000) + "___-" + extension, isVideo, postUrl));
            MediaDownloader.postMediaList(mediaList);
            return;
        }
        // For Instagram, a single post uses its first entry, and any other type becomes one item
        // per entry. Videos take their own thumbnail field, while images reuse their URL as the
        // thumbnail.
        String postType = result.optString("type", "");
        JSONArray medias = result.getJSONArray("medias");
        ArrayList mediaList = new ArrayList();
        if (medias.length() < 1) {
            throw new NullPointerException("Medias size is 0");
        }
        if (postType.equals("single")) {
            JSONObject media = medias.getJSONObject(0);
            String mediaUrl = media.optString("url", "");
            String kind = media.optString("type", "");
            String extension = "." + media.optString("extension", "");
            boolean isVideo = kind.equals("video");
            mediaList.add(StatusPaths.createStatusItem(mediaUrl, isVideo ? media.optString("thumbnail", "") : mediaUrl, kind + "-___" + new Random().nextInt(10000) + "___-" + extension, isVideo, postUrl));
        } else {
            for (int i = 0; i < medias.length(); ++i) {
                JSONObject media = medias.getJSONObject(i);
                String mediaUrl = media.optString("url", "");
                String kind = media.optString("type", "");
                String extension = "." + media.optString("extension", "");
                boolean isVideo = kind.equals("video");
                mediaList.add(StatusPaths.createStatusItem(mediaUrl, isVideo ? media.optString("thumbnail", "") : mediaUrl, kind + "-___" + new Random().nextInt(10000) + "___-" + extension, isVideo, postUrl));
            }
        }
        if (mediaList.isEmpty()) {
            throw new NullPointerException("Medias size is 0");
        }
        MediaDownloader.postMediaList(mediaList);
    }

    /**
     * Sends the link as a multipart form field named url, with a random UUID as the boundary, and
     * expects a JSON array whose entries carry url, username and isvideo. An entry with
     * login_required set posts code 4 and stops the loop, keeping the items gathered before it.
     * Nothing is posted when no items were gathered, and any parse or network error propagates to
     * the caller.
     */
    public final void fetchInstagramFeed() throws Exception {
        HttpClient baseClient = new HttpClient();
        HttpClientConfig httpClientConfig = new HttpClientConfig(baseClient);
        HttpClient httpClient = new HttpClient(httpClientConfig);
        String boundary = UUID.randomUUID().toString();
        MediaType defaultType = MultipartRequest.MULTIPART_DEFAULT;
        ArrayList parts = new ArrayList();
        ByteChunk boundaryBytes = ByteChunk.create(boundary);
        MediaType formType = MultipartRequest.MULTIPART_FORM;
        // These are the checks a multipart builder makes: the form type must exist and its main
        // type must be multipart.
        if (formType == null) {
            throw new NullPointerException("type == null");
        }
        if (!formType.type.equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + formType);
        }
        String postUrl = this.url;
        RequestBody urlBody = ResponseBody.create(null, postUrl);
        StringBuilder disposition = new StringBuilder("form-data; name=\"");
        // escape the form field name
        for (int i = 0; i < 3; ++i) {
            char c = "url".charAt(i);
            if (c == '\n') {
                disposition.append("");
            } else if (c == '\r') {
                disposition.append("");
            } else if (c == '\"') {
                // Double quotes are percent-encoded because the field name sits inside a quoted
                // header value.
                disposition.append("%22");
            } else {
                disposition.append(c);
            }
        }
        disposition.append('\"');
        NativeAdBinding headersBuilder = new NativeAdBinding(21);
        String dispositionValue = disposition.toString();
        // Validates the header name before it is stored in the headers builder.
        Headers.checkName("Content-Disposition");
        headersBuilder.putHeader("Content-Disposition", dispositionValue);
        parts.add(MultipartPart.create(new Headers(headersBuilder), urlBody));
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        MultipartRequest multipartBody = new MultipartRequest(boundaryBytes, formType, parts);
        byte[] endpointBytes = Base64.decode("", 0);
        String endpoint = new String(endpointBytes, StandardCharsets.UTF_8);
        AdFactory requestBuilder = new AdFactory();
        requestBuilder.url(endpoint);
        requestBuilder.method("POST", multipartBody);
        HttpResponse response = HttpCall.newCall(httpClient, requestBuilder.build()).execute();
        JSONArray items = new JSONArray(response.body.readText());
        ArrayList mediaList = new ArrayList();
        for (int i = 0; i < items.length(); ++i) {
            JSONObject item = items.getJSONObject(i);
            // The has check comes first because getBoolean throws on a missing key.
            if (item.has("login_required") && item.getBoolean("login_required")) {
                MediaDownloader.postResponseCode(4);
                break;
            }
            String mediaUrl = item.getString("url");
            String username = item.getString("username");
            boolean isVideo = item.getBoolean("isvideo");
            // Images reuse their URL as the thumbnail and get a .jpg extension; videos get no
            // extension.
            String thumbnail = isVideo ? item.getString("thumbnail") : mediaUrl;
            String extension = isVideo ? "" : ".jpg";
            mediaList.add(StatusPaths.createStatusItem(mediaUrl, thumbnail, username + "-___" + new Random().nextInt(10000) + "___-" + extension, isVideo, postUrl));
        }
        if (!mediaList.isEmpty()) {
            MediaDownloader.postMediaList(mediaList);
        }
    }

    /**
     * Fetches a highlight reel through a GraphQL query and posts the first item that matches
     * itemRef. When no item matches, nothing is posted. Any exception, including a parse error,
     * falls back to fetchInstagramFeed, and if that also throws, code 4 is posted.
     */
    public final void downloadStory(String reelId, String itemRef) {
        // Keeps the part after the first underscore: itemRef 123_456 gives 456. With no
        // underscore, indexOf returns -1 and the whole string is kept.
        String itemId = itemRef.substring(itemRef.indexOf("_") + 1);
        try {
            PageConnection connection = TaskUtils.connect("https://www.instagram.com/graphql/query/?query_hash=45246d3fe16ccc6577e0bd297a5db1ab&variables={%22highlight_reel_ids%22:%22" + reelId + "" + itemId + "%22,%22precomposed_overlay%22:false}");
            PageRequest request = connection.request;
            // The request follows redirects and allows retries before it is executed.
            request.followRedirects = true;
            request.retryOnFailure = true;
            PageResponse response = connection.execute();
            JSONObject reel = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("reels_media").getJSONObject(0);
            String username = reel.getJSONObject("owner").getString("username");
            JSONArray items = reel.getJSONArray("items");
            for (int i = 0; i < items.length(); ++i) {
                ArrayList mediaList = new ArrayList();
                JSONObject item = items.getJSONObject(i);
                if (itemRef.contains(item.getString(""))) {
                    String displayUrl = item.getString("display_url");
                    boolean isVideo = item.getBoolean("is_video");
                    // A video takes its first video resource, and the display image is always the
                    // thumbnail. The file name uses reelId as its marker instead of a random
                    // number.
                    mediaList.add(StatusPaths.createStatusItem(isVideo ? item.getJSONArray("video_resources").getJSONObject(0).getString("src") : displayUrl, displayUrl, username + "-___" + reelId + "___-" + (isVideo ? "" : ".jpg"), isVideo, this.url));
                    MediaDownloader.postMediaList(mediaList);
                    return;
                }
            }
            return;
        }
        catch (Exception exception) {
            try {
                fetchInstagramFeed();
            }
            catch (Exception exception2) {
                MediaDownloader.postResponseCode(4);
            }
        }
    }

    @Override
    public final void run() {
        super.run();
        // In API mode, any exception from downloadViaApi becomes code 2 and no other path is
        // tried.
        if (this.useApi) {
            try {
                this.downloadViaApi();
            }
            catch (Exception exception) {
                MediaDownloader.postResponseCode(2);
            }
            return;
        }
        String postUrl = this.url;
        // These hosts are not handled outside API mode, and the thread ends without posting
        // anything.
        if (postUrl.contains("fb.watch") || postUrl.contains("tiktok.com") || postUrl.contains("twitter.com") || postUrl.contains("vimeo.com") || postUrl.contains("facebook.com")) {
            return;
        }
        if (CookieManager.getInstance().getCookie(postUrl) == null) {
            CookieManager.getInstance().getCookie("www.instagram.com");
        }
        // Labeled block: break failure skips the page-JSON attempt and goes straight to posting
        // code 4 after the block.
        failure: {
            try {
                // Story links go straight to fetchInstagramFeed, whose failure reports code 4. The
                // substring calls before it can throw on an unexpected link shape, and the outer
                // catch turns that into code 4.
                if (postUrl.contains("/stories/")) {
                    String afterMarker = postUrl.substring(postUrl.indexOf("") + 4);
                    afterMarker.substring(0, afterMarker.lastIndexOf("/"));
                    String path = postUrl.contains("?") ? postUrl.substring(0, postUrl.indexOf("?")) : postUrl;
                    if (path.endsWith("/")) {
                        path = path.substring(0, path.indexOf("/"));
                    }
                    path.substring(path.lastIndexOf("/") + 1);
                    File statusesDir = StatusPaths.legacyStatusesDir;
                    try {
                        this.fetchInstagramFeed();
                    }
                    catch (Exception exception) {
                        MediaDownloader.postResponseCode(4);
                    }
                    return;
                }
                if (postUrl.contains("")) {
                    // For a link ending in seg?id=11_22&x=1, the part before the first & is kept
                    // and itemRef becomes 11_22. The last segment before ? is Base64-decoded, and
                    // the reel id is the text after the first colon. A link without & or ? makes
                    // substring throw, which ends in code 4.
                    String query = postUrl.substring(0, postUrl.indexOf("&"));
                    String itemRef = query.substring(query.lastIndexOf("=") + 1);
                    String path = query.substring(0, query.indexOf("?"));
                    byte[] decoded = Base64.decode(path.substring(path.lastIndexOf("/") + 1), 0);
                    String decodedText = new String(decoded, StandardCharsets.UTF_8);
                    String reelId = decodedText.substring(decodedText.indexOf(":") + 1);
                    File statusesDir = StatusPaths.legacyStatusesDir;
                    this.downloadStory(reelId, itemRef);
                    return;
                }
                File statusesDir = StatusPaths.legacyStatusesDir;
            }
            catch (Exception exception) {
                break failure;
            }
            try {
                String pageUrl = this.url;
                PageConnection connection = TaskUtils.connect(pageUrl.concat(pageUrl.contains("?") ? "" : ""));
                connection.request.followRedirects = true;
                PageResponse response = connection.execute();
                // A redirect to a login page counts as a failure and drops into the feed fallback
                // below.
                if (response.url.contains("login")) {
                    throw new Exception();
                }
                JSONObject media = new JSONObject(response.body().string()).getJSONObject("graphql").getJSONObject("shortcode_media");
                JSONObject owner = media.getJSONObject("owner");
                String mediaKey = media.getString("");
                String username = owner.getString("username");
                // Sidecar posts become one item per child, numbered from 1, so the second image
                // child's name ends in ___-2.jpg after the username and media key.
                boolean isSidecar = media.getString("__typename").equals("GraphSidecar");
                if (isSidecar) {
                    JSONArray edges = media.getJSONObject("edge_sidecar_to_children").getJSONArray("edges");
                    ArrayList mediaList = new ArrayList();
                    for (int i = 0; i < edges.length(); ++i) {
                        JSONObject node = edges.getJSONObject(i).getJSONObject("node");
                        String mediaUrl;
                        String extension;
                        if (node.getBoolean("is_video")) {
                            mediaUrl = node.getString("video_url");
                            extension = "";
                        } else {
                            mediaUrl = node.getString("display_url");
                            extension = ".jpg";
                        }
                        String thumbnail = node.getJSONArray("display_resources").getJSONObject(0).getString("src");
                        // Whether an item is a video is derived from which branch set the
                        // extension.
                        mediaList.add(StatusPaths.createStatusItem(mediaUrl, thumbnail, username + "-___" + mediaKey + "___-" + (i + 1) + extension, extension.equals(""), pageUrl));
                    }
                    MediaDownloader.postMediaList(mediaList);
                    return;
                }
                String mediaUrl;
                String extension;
                if (media.getBoolean("is_video")) {
                    mediaUrl = media.getString("video_url");
                    extension = "";
                } else {
                    mediaUrl = media.getString("display_url");
                    extension = ".jpg";
                }
                StatusItem statusItem = StatusPaths.createStatusItem(mediaUrl, media.getJSONArray("display_resources").getJSONObject(0).getString("src"), username + "-___" + mediaKey + "___-" + extension, extension.equals(""), pageUrl);
                ArrayList mediaList = new ArrayList();
                mediaList.add(statusItem);
                MediaDownloader.postMediaList(mediaList);
                return;
            }
            catch (Exception exception) {
                // The feed fallback is tried twice; only if both attempts throw does control fall
                // through to code 4.
                try {
                    this.fetchInstagramFeed();
                    return;
                }
                catch (Exception exception2) {
                    try {
                        this.fetchInstagramFeed();
                        return;
                    }
                    catch (Exception exception3) {
                        // reported as a failure below
                    }
                }
            }
        }
        File statusesDir = StatusPaths.legacyStatusesDir;
        MediaDownloader.postResponseCode(4);
    }
}
