package android;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the download server found media for a link: one StatusMedia each,
 * ready to download.
 */
public final class ServiceModel {
    public final ArrayList<StatusMedia> dataModelList;

    public ServiceModel(ArrayList<StatusMedia> dataModelList) {
        this.dataModelList = dataModelList;
    }
}
