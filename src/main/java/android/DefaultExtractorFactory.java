/*
 * Builds the ordered array of container extractors for a stream. The type named by the first
 * Content-Type header, after aliases are normalized, goes first. The type detected from the URI
 * comes next, then the rest of EXTRACTOR_ORDER, skipping both of those types so none is added
 * twice. addExtractor maps one type number to zero, one or two extractors. Both public methods are
 * synchronized, which also guards the lazy bufferAllocator.
 */
package android;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultExtractorFactory implements FailureListener {

  /**
   * Type 13 is absent here and has no case in addExtractor, so text/vtt yields no extractor.
   */
  public static final int[] EXTRACTOR_ORDER =
      new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};
  public static final ValueHolder7
      optionalExtractorWithArgs =
          new ValueHolder7(
              new EventMessageTask(13));
  public static final ValueHolder7
      optionalExtractor =
          new ValueHolder7(
              new EventMessageTask(15));
  public TrackList bufferAllocator;

  public final void addExtractor(int fileType, ArrayList extractors) {
    switch (fileType) {
      case 0 -> extractors.add(new Ac3Extractor());
      case 1 -> extractors.add(new Ac4Extractor());
      case 2 -> extractors.add(new AdtsExtractor());
      case 3 -> extractors.add(new AmrExtractor());

      case 4 -> {
        Registrar opt =
            optionalExtractorWithArgs.createExtractor(
              new Object[] {
                0
              });
        if (opt != null) {
          extractors.add(opt);
        } else {
          extractors.add(new FlacExtractor());
        }
      }

      case 5 -> extractors.add(new FlvExtractor());
      case 6 -> extractors.add(new WebmExtractor());
      case 7 -> extractors.add(new Mp3Extractor());

      case 8 -> {
        // One type adds two extractors, fragmented first and then plain.
        extractors.add(new FragmentedMp4Extractor());
        extractors.add(new Mp4Extractor());
      }

      case 9 -> extractors.add(new OggExtractor());
      case 10 -> extractors.add(new PsExtractor());

      case 11 -> {
        // Filled once with TrackList.EMPTY on first use and then reused for later TS extractors.
        if (bufferAllocator == null) {
          // The value is unused; the read only loads the class.
          ListIter emptyIterator = ImmutableList2.EMPTY_ITERATOR;
          bufferAllocator = TrackList.EMPTY;
        }
        extractors.add(new TsProgram(new TimestampAdjuster(0L), new PayloadReaderFactory(bufferAllocator)));
      }

      case 12 -> extractors.add(new WavExtractor());
      case 14 -> extractors.add(new JpegExtractor());

      case 15 -> {
        Registrar opt2 = optionalExtractor.createExtractor();
        // Nothing is added when the optional extractor cannot be created.
        if (opt2 != null) {
          extractors.add(opt2);
        }
      }

      case 16 -> extractors.add(new AviExtractor());
      default -> {}
    }
  }

  @Override
  public final synchronized Registrar[] createDefaultExtractors() {
    return createExtractors(Uri.EMPTY, new HashMap<>());
  }

  @Override
  public final synchronized Registrar[] createExtractors(
      Uri uri, Map responseHeaders) {
    int[] order = DefaultExtractorFactory.EXTRACTOR_ORDER;

    ArrayList extractors = new ArrayList<>(16);

    String mimeType = null;
    List contentTypeHeaders =
        (List) responseHeaders.get("Content-Type");
    if (contentTypeHeaders != null && !contentTypeHeaders.isEmpty()) {
      mimeType = (String) contentTypeHeaders.get(0);
    }

    int type = -1;
    if (mimeType != null) {
      // The value is unused; the read only loads the class.
      ArrayList supportedTypes = ExtractorRegistry.SUPPORTED;

      // Aliases are folded first. For example, "audio/mp3" becomes "audio/mpeg", which maps to 7,
      // so Mp3Extractor leads the list.
      mimeType =
        switch (mimeType) {
          case "audio/x-flac" -> "audio/flac";
          case "audio/x-wav" -> "audio/wav";
          case "audio/mp3" -> "audio/mpeg";
          default -> mimeType;
        };

      type =
        switch (mimeType) {
          case "audio/eac3-joc", "audio/ac3", "audio/eac3" -> 0;
          case "audio/ac4" -> 1;
          case "audio/amr-wb", "audio/amr", "audio/3gpp" -> 3;
          case "audio/flac" -> 4;
          case "video/x-flv" -> 5;
          case "video/webm", "audio/x-matroska", "application/webm", "audio/webm", "video/x-matroska" -> 6;
          case "audio/mpeg" -> 7;
          case "application/mp4", "audio/mp4", "video/mp4" -> 8;
          case "audio/ogg" -> 9;
          case "video/mp2p" -> 10;
          case "video/mp2t" -> 11;
          case "audio/wav" -> 12;
          case "text/vtt" -> 13;
          case "image/jpeg" -> 14;
          case "audio/midi" -> 15;
          case "video/x-msvideo" -> 16;
          default -> -1;
        };
    }

    if (type != -1) {
      addExtractor(type, extractors);
    }

    int uriType = ViewFinder.detectType(uri);
    // For example, with a header type of 7 and a URI type of 8, the order is Mp3, then the two MP4
    // extractors, then EXTRACTOR_ORDER without 7 and 8.
    if (uriType != -1 && uriType != type) {
      addExtractor(uriType, extractors);
    }

    for (int i = 0; i < order.length; ++i) {
      int fmt = order[i];
      if (fmt != type && fmt != uriType) {
        addExtractor(fmt, extractors);
      }
    }

    Registrar[] extractorsArray =
        (Registrar[]) extractors.toArray(new Registrar[extractors.size()]);
    return extractorsArray;
  }
}
