/*
 * Streams bytes from the app's bundled assets through AssetManager, following the open, read and
 * close lifecycle of its base class. open strips the asset path prefix, opens the asset, skips
 * ahead and works out how many bytes may be read. read counts bytesRemaining down, where -1 means
 * there is no limit. close releases the stream and reports the end of the transfer once for each
 * successful open.
 */
package android;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A data source for reading from local assets.
 */
public final class AssetDataSource extends BaseDataSource2 {

  public final AssetManager assetManager;

  public Uri uri;
  public InputStream inputStream;
  public long bytesRemaining;
  public boolean opened;

  public AssetDataSource(Context context) {
    super(/* isNetwork= */ false);
    assetManager = context.getAssets();
  }

  @Override
  public final long open(DataSpec dataSpec) throws AssetDataSource$AssetDataSourceException {
    try {
      uri = dataSpec.a;
      String path = uri.getPath();
      // Throws NullPointerException when the URI has no path, before any transfer event is
      // reported.
      path.getClass();
      // For example, "/android_asset/fonts/a.ttf" loses its 15-character prefix and becomes
      // "fonts/a.ttf", while "/fonts/a.ttf" loses only the slash.
      if (path.startsWith("/android_asset/")) {
        path = path.substring(15);
      } else if (path.startsWith("/")) {
        path = path.substring(1);
      }
      // This is reported before the asset is opened, but transferStarted runs only after every
      // step below succeeds.
      transferInitializing();
      inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
      long skipped = inputStream.skip(dataSpec.f);
      if (skipped < dataSpec.f) {
        // The asset ended before the requested position.
        throw new AssetDataSource$AssetDataSourceException(/* cause= */ null, 2008);
      }
      if (dataSpec.g != -1L) {
        bytesRemaining = dataSpec.g;
      } else {
        bytesRemaining = inputStream.available();
        if (bytesRemaining == Integer.MAX_VALUE) {
          // Integer.MAX_VALUE means the size is unknown.
          bytesRemaining = -1L;
        }
      }
    } catch (AssetDataSource$AssetDataSourceException e) {
      // Passed through unchanged so that its own error code is not replaced by the generic I/O
      // handler below.
      throw e;
    } catch (IOException e) {
      int errorCode;
      // A missing asset gets 2005, and any other I/O failure gets 2000.
      if (e instanceof FileNotFoundException) {
        errorCode = 2005;
      } else {
        errorCode = 2000;
      }
      throw new AssetDataSource$AssetDataSourceException(e, errorCode);
    }
    // Set only after success, so close ends only transfers that were actually started.
    opened = true;
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public final void close() throws AssetDataSource$AssetDataSourceException {
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSource$AssetDataSourceException(e, 2000);
    } finally {
      // Runs even if closing the stream throws, so a second call to close does nothing.
      inputStream = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) throws AssetDataSource$AssetDataSourceException {
    // A zero-length request returns 0 even at the end of the data.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }
    int bytesRead;
    try {
      // With 100 bytes remaining and readLength 4096, at most 100 bytes are read; the cast cannot
      // overflow because the minimum is at most readLength.
      int bytesToRead = bytesRemaining == -1L ? readLength
          : (int) Math.min(bytesRemaining, readLength);
      bytesRead = inputStream.read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new AssetDataSource$AssetDataSourceException(e, 2000);
    }
    if (bytesRead == -1) {
      return -1;
    }
    // An unknown length stays -1, so only known lengths count down toward the end-of-data result
    // of -1.
    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }
}
