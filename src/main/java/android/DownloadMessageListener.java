/*
 * Callback that receives a download message snapshot through onMessage.
 */
package android;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadMessageListener {
    void onMessage(MessageSnapshot messageSnapshot);
}
