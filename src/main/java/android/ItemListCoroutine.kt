package android

import java.util.ArrayList

/**
 * Passes each video to VideoFileDao.updateVideo in list order. An empty list does nothing.
 */
suspend fun updateVideos(newList: ArrayList<MediaFileInfo>) {

    newList.forEach { video ->

        VideoFileDao.updateVideo(video)
    }
}
